/*
 * Builds the list of REAL ID document requirements shown on the requirements screen.
 * updateRequirements asks DocumentDataService for the scanning status of each document group,
 * using a localized title string as the key. Each status becomes a navigation command, and
 * getRequirement wraps the status, texts and command into a Requirement. A completed group routes
 * to the shared remove-document destination with its title and FlowType, while an unfinished one
 * routes to that group's own scanning step. Legal presence is also gated by which proof of
 * identity documents were scanned.
 */
package com.dramevik.mobileid.realid.ui.requirements

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections
import com.dramevik.mobileid.realid.service.DocumentDataService

class RealIDRequirementsService(
    private val resourcesProvider: ResourcesProvider,
    private val service: DocumentDataService
) {
    /**
     * Titles are resolved once, at construction. They also serve as the keys passed to
     * getScanningDocumentStatus, so a group's status lookup depends on the same string resource as
     * the title shown on its removal screen.
     */
    private val proofOfIdentityTitle =
        resourcesProvider.getString(R.string.real_id_requirements_one_proof_of_identity)
    private val proofOfNameTitle =
        resourcesProvider.getString(R.string.real_id_requirements_proof_of_name)
    private val proofOfSocialSecurityTitle =
        resourcesProvider.getString(R.string.real_id_requirements_one_proof_of_social_security)
    private val proofOfResidencyTitle =
        resourcesProvider.getString(R.string.real_id_requirements_one_proofs_of_residency)
    private val proofOfLegalPresenceTitle =
        resourcesProvider.getString(R.string.real_id_requirements_one_proof_of_legal_presence)

    /**
     * The count is how many scanned documents the group needs, for example TWO_DOCUMENTS for
     * residency. statusForCount turns the stored scanning status into a requirement status for
     * that count.
     */
    private suspend fun checkIfDocumentIsScanned(key: String, count: Int): RealIDRequirementStatus {
        return service.getScanningDocumentStatus(key).statusForCount(count)
    }

    /**
     * All five command builders follow one rule: if isCompleted is true, go to the global
     * remove-document destination with the group's title and FlowType; otherwise, go to the
     * group's own step in the requirements graph.
     */
    private fun getProofOfIdentityCommand(status: RealIDRequirementStatus) =
        if (status.isCompleted)
            NavigationCommand.To(
                RealIdFillingNavigationDirections.globalToRemoveDocument(
                    proofOfIdentityTitle,
                    FlowType.PROOF_OF_IDENTITY
                )
            )
        else NavigationCommand.To(RealIDRequirementsFragmentDirections.toProofIdentity())

    private fun getProofOfNameCommand(status: RealIDRequirementStatus) =
        if (status.isCompleted)
            NavigationCommand.To(
                RealIdFillingNavigationDirections.globalToRemoveDocument(
                    proofOfNameTitle,
                    FlowType.PROOF_OF_NAME_CHANGE
                )
            )
        else NavigationCommand.To(RealIDRequirementsFragmentDirections.toNameChange())

    private fun getProofOfSocialSecurityNumberCommand(status: RealIDRequirementStatus) =
        if (status.isCompleted)
            NavigationCommand.To(
                RealIdFillingNavigationDirections.globalToRemoveDocument(
                    proofOfSocialSecurityTitle,
                    FlowType.PROOF_OF_SSN
                )
            )
        else NavigationCommand.To(RealIDRequirementsFragmentDirections.toSocialSecurityNumber())

    private fun getTwoProofsOfResidencyCommand(status: RealIDRequirementStatus) =
        if (status.isCompleted)
            NavigationCommand.To(
                RealIdFillingNavigationDirections.globalToRemoveDocument(
                    proofOfResidencyTitle,
                    FlowType.TWO_PROOFS_OF_RESIDENCY
                )
            )
        else NavigationCommand.To(RealIDRequirementsFragmentDirections.toTwoProofOfResidency())

    private fun getLegalPresenceCommand(status: RealIDRequirementStatus) =
        if (status.isCompleted)
            NavigationCommand.To(
                RealIdFillingNavigationDirections.globalToRemoveDocument(
                    proofOfLegalPresenceTitle,
                    FlowType.PROOF_OF_LEGAL_PRESENCE
                )
            )
        else NavigationCommand.To(RealIDRequirementsFragmentDirections.toLegalPresence())

    /**
     * Enabled only when proof of identity is past NOT_STARTED and no scanned document is named as
     * a passport or birth certificate. For example, a scanned passport gives false, while a
     * started identity status with only other documents scanned gives true.
     */
    private suspend fun isProofOfLegalPresenceEnabled(): Boolean {
        val status = checkIfDocumentIsScanned(proofOfIdentityTitle, ONE_DOCUMENT)
        if (status == RealIDRequirementStatus.NOT_STARTED) return false

        // Document names are compared with localized strings, so a match depends on documentName
        // holding exactly the same text as these resources.
        val list = service.getAllScannedDocuments()
        val passport =
            list.find { it.documentInformation.documentName == resourcesProvider.getString(R.string.real_id_passport) }
        val birthCertificate =
            list.find { it.documentInformation.documentName == resourcesProvider.getString(R.string.real_id_birth_certificate) }

        return passport == null && birthCertificate == null
    }

    /**
     * Both texts are resolved from resource ids at call time, and the status doubles as the row's
     * icon. Every row is enabled and visible unless the caller overrides these defaults.
     */
    private fun getRequirement(
        titleId: Int,
        subtitleId: Int,
        status: RealIDRequirementStatus,
        command: NavigationCommand,
        isEnabled: Boolean = true,
        isVisible: Boolean = true
    ) =
        Requirement(
            title = resourcesProvider.getString(titleId),
            subtitle = resourcesProvider.getString(subtitleId),
            icon = status,
            navigationCommand = command,
            isEnabled = isEnabled,
            isVisible = isVisible
        )

    /**
     * Statuses are fetched one after another in suspending calls. The order of the returned list
     * fixes the row order: identity, name change, social security, residency, legal presence.
     */
    suspend fun updateRequirements(): List<Requirement> {
        //Check scanning statuses for required document
        val proofOfIdentityStatus =
            checkIfDocumentIsScanned(proofOfIdentityTitle, ONE_DOCUMENT)
        val proofOfName =
            getRequirement(
                R.string.real_id_requirements_one_proof_of_identity,
                R.string.real_id_requirements_one_proof_of_identity_subtitle,
                proofOfIdentityStatus,
                getProofOfIdentityCommand(proofOfIdentityStatus)
            )

        val nameChangeStatus = checkIfDocumentIsScanned(proofOfNameTitle, ONE_DOCUMENT)
        // The name change row is built with its own status and command but marked invisible, so it
        // stays in the list without being shown.
        val nameChangeDocuments =
            getRequirement(
                R.string.real_id_requirements_proof_of_name,
                R.string.real_id_requirements_proof_of_name_subtitle,
                nameChangeStatus,
                getProofOfNameCommand(nameChangeStatus),
                isVisible = false
            )

        val proofOfSocialSecurityStatus =
            checkIfDocumentIsScanned(proofOfSocialSecurityTitle, ONE_DOCUMENT)
        val proofOfSocialSecurity =
            getRequirement(
                R.string.real_id_requirements_one_proof_of_social_security,
                R.string.real_id_requirements_one_proof_of_social_security_subtitle,
                proofOfSocialSecurityStatus,
                getProofOfSocialSecurityNumberCommand(proofOfSocialSecurityStatus)
            )

        // Residency is the only group that needs two scanned documents; every other group needs
        // one.
        val twoProofOfResidencyStatus =
            checkIfDocumentIsScanned(proofOfResidencyTitle, TWO_DOCUMENTS)
        val twoProofOfResidency =
            getRequirement(
                R.string.real_id_requirements_one_proofs_of_residency,
                R.string.real_id_requirements_one_proofs_of_residency_subtitle,
                twoProofOfResidencyStatus,
                getTwoProofsOfResidencyCommand(twoProofOfResidencyStatus)
            )

        // Legal presence enablement is computed last, inside the list literal. It runs its own
        // identity status lookup and a read of all scanned documents.
        val legalPresenceStatus = checkIfDocumentIsScanned(proofOfLegalPresenceTitle, ONE_DOCUMENT)
        val legalPresenceCommand = getLegalPresenceCommand(legalPresenceStatus)
        return listOf(
            proofOfName,
            nameChangeDocuments,
            proofOfSocialSecurity,
            twoProofOfResidency,
            getRequirement(
                R.string.real_id_requirements_one_proof_of_legal_presence,
                R.string.real_id_requirements_one_proof_of_legal_presence_subtitle,
                legalPresenceStatus,
                legalPresenceCommand, isEnabled = isProofOfLegalPresenceEnabled()
            )
        )
    }

    /**
     * Required document counts passed on to statusForCount.
     */
    companion object {
        const val ONE_DOCUMENT = 1
        const val TWO_DOCUMENTS = 2
    }
}
