/*
 * Registers every definition of the RealID Koin module by hand, building each BeanDefinition
 * directly instead of going through the single and factory builders. That is why the file
 * suppresses visibility checks: it needs Koin's internal makeOptions and addDefinition. The module
 * receives nineteen singles, each kept for the life of the root scope, and twenty-eight factories,
 * twenty-seven of them flagged as view models. The companion definition objects supply the
 * instances, and Koin resolves their dependencies only when an instance is requested. So the order
 * of registration here sets no order of creation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.developer.RealIDDebugViewModel
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.featureregistry.RealIDFeature
import com.dramevik.mobileid.realid.featureregistry.RegistratorData
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.model.ApplicationStatus
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.RealIDUnenrollService
import com.dramevik.mobileid.realid.service.RealIdService
import com.dramevik.mobileid.realid.store.PhotoStore
import com.dramevik.mobileid.realid.ui.component.NavigationViewModel
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpirationViewModel
import com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel
import com.dramevik.mobileid.realid.ui.component.scan.RealIDScanViewModel
import com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.RealIDIdentityAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments.RealIDLegalPresenceAcceptedDocumentsViewData
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments.RealIDNameChangeAcceptedDocumentsViewData
import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments.RealIDSocialSecurityNumberAcceptedDocumentsViewData
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationDeclineDialogViewModel
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel
import com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel
import com.dramevik.mobileid.realid.ui.flow.twoproofs.RealIDTwoProofsOfResidencyAcceptedDocumentsViewData
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsService
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel
import com.dramevik.mobileid.realid.ui.review.RealIDReviewService
import com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel
import com.dramevik.mobileid.realid.ui.survey.RealIDConfigViewModel
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyService
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyViewModel
import com.dramevik.mobileid.realid.ui.transfer.RealIDDataTransferViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Acts as the module's declaration block: invoke receives the module and fills its definition set
 * in place, returning nothing. Every definition is tied to module.rootScope, so none is limited to
 * a narrower scope.
 */
object RealIDModuleDeclaration: Function1<Module, Unit> {
  /**
   * Builds forty-seven BeanDefinitions in sequence. The blocks do not depend on one another, so
   * one can be moved or removed without touching the rest, as long as no two register the same
   * type.
   */
  override fun invoke(module: Module): Unit {
    // This single null qualifier is shared by all forty-seven definitions. Each type can therefore
    // be registered only once here, and consumers resolve it with get<T>() and no name.
    val qualifier: Qualifier? = null
    // The factory is an object whose invoke(scope, parameters) builds the database; Koin stores it
    // in the definition and calls it on first resolution.
    val factory = RealIdDatabaseDefinition
    // The two arguments are override and createdAtStart, both false. A second definition of the
    // same type may not replace this one, and the single is created lazily on the first get rather
    // than when Koin starts.
    val options = module.makeOptions(
      false,
      false
    )
    // Kind.Single makes Koin keep the first RealIdDatabase it builds and hand that instance to
    // every later request. The emptyList() means no secondary types, so the instance is found only
    // under RealIdDatabase itself.
    val definition = BeanDefinition(module.rootScope, RealIdDatabase::class, qualifier, factory,
        Kind.Single, emptyList(), options)
    // Adds the definition to the module's set. With override off, an entry equal to one already
    // present makes Koin raise a definition override error rather than silently replace it.
    module.definitions.addDefinition(definition)
    // Placing the repository after the database does not make the database exist first. Singles
    // are built lazily, at the first get that needs them.
    val factory1 = DocumentRepositoryDefinition
    val options1 = module.makeOptions(
      false,
      false
    )
    val definition1 = BeanDefinition(module.rootScope, DocumentRepository::class, qualifier,
        factory1, Kind.Single, emptyList(), options1)
    module.definitions.addDefinition(definition1)
    // From here through definition17 the same three steps repeat for each shared single: take the
    // factory object, make options with override and createdAtStart off, then add a Kind.Single
    // definition in the root scope.
    val factory2 = RegistratorDataDefinition
    val options2 = module.makeOptions(
      false,
      false
    )
    val definition2 = BeanDefinition(module.rootScope, RegistratorData::class, qualifier, factory2,
        Kind.Single, emptyList(), options2)
    module.definitions.addDefinition(definition2)
    // The accepted-document data for identity, residency, name change, legal presence and social
    // security are each a single. Each is built once, and the same instance goes to every screen
    // that asks for it.
    val factory3 = RealIDIdentityAcceptedDocumentsFactory
    val options3 = module.makeOptions(
      false,
      false
    )
    val definition3 = BeanDefinition(module.rootScope, RealIDIdentityAcceptedDocumentsData::class,
        qualifier, factory3, Kind.Single, emptyList(), options3)
    module.definitions.addDefinition(definition3)
    val factory4 = RealIDModuleTwoProofsViewDataDefinition
    val options4 = module.makeOptions(
      false,
      false
    )
    val definition4 =
        BeanDefinition(module.rootScope, RealIDTwoProofsOfResidencyAcceptedDocumentsViewData::class,
        qualifier, factory4, Kind.Single, emptyList(), options4)
    module.definitions.addDefinition(definition4)
    val factory5 = RealIDModuleNameChangeViewDataDefinition
    val options5 = module.makeOptions(
      false,
      false
    )
    val definition5 =
        BeanDefinition(module.rootScope, RealIDNameChangeAcceptedDocumentsViewData::class,
        qualifier, factory5, Kind.Single, emptyList(), options5)
    module.definitions.addDefinition(definition5)
    val factory6 = RealIDModuleLegalPresenceViewDataDefinition
    val options6 = module.makeOptions(
      false,
      false
    )
    val definition6 =
        BeanDefinition(module.rootScope, RealIDLegalPresenceAcceptedDocumentsViewData::class,
        qualifier, factory6, Kind.Single, emptyList(), options6)
    module.definitions.addDefinition(definition6)
    val factory7 = RealIDModuleSocialSecurityViewDataDefinition
    val options7 = module.makeOptions(
      false,
      false
    )
    val definition7 =
        BeanDefinition(module.rootScope, RealIDSocialSecurityNumberAcceptedDocumentsViewData::class,
        qualifier, factory7, Kind.Single, emptyList(), options7)
    module.definitions.addDefinition(definition7)
    // PhotoStore is a single, so every component that resolves it within this Koin context works
    // on one shared instance.
    val factory8 = RealIDModulePhotoStoreDefinition
    val options8 = module.makeOptions(
      false,
      false
    )
    val definition8 = BeanDefinition(module.rootScope, PhotoStore::class, qualifier, factory8,
        Kind.Single, emptyList(), options8)
    module.definitions.addDefinition(definition8)
    // ApplicationData is shared as a single. RealIDCongratulationsViewModelDefinition takes it
    // straight from the scope, so that screen sees the same object as the rest of the flow.
    val factory9 = ApplicationDataDefinition
    val options9 = module.makeOptions(
      false,
      false
    )
    val definition9 = BeanDefinition(module.rootScope, ApplicationData::class, qualifier, factory9,
        Kind.Single, emptyList(), options9)
    module.definitions.addDefinition(definition9)
    // DocumentDataService is resolved by many of the definitions, among them the birth
    // certificate, passport, information, remove-document and review-document view models and the
    // requirements service. All of them work through this one instance.
    val factory10 = DocumentDataServiceDefinition
    val options10 = module.makeOptions(
      false,
      false
    )
    val definition10 = BeanDefinition(module.rootScope, DocumentDataService::class, qualifier,
        factory10, Kind.Single, emptyList(), options10)
    module.definitions.addDefinition(definition10)
    // RealIDRequirementsServiceDefinition resolves DocumentDataService and ResourcesProvider when
    // this single is first built. ResourcesProvider has no definition in this module, so the Koin
    // setup that loads it must declare one elsewhere.
    val factory11 = RealIDRequirementsServiceDefinition
    val options11 = module.makeOptions(
      false,
      false
    )
    val definition11 = BeanDefinition(module.rootScope, RealIDRequirementsService::class,
        qualifier, factory11, Kind.Single, emptyList(), options11)
    module.definitions.addDefinition(definition11)
    // RealIdService, the survey service and the review service each get one instance for the root
    // scope's lifetime, created on the first get that reaches them.
    val factory12 = RealIdServiceDefinition
    val options12 = module.makeOptions(
      false,
      false
    )
    val definition12 = BeanDefinition(module.rootScope, RealIdService::class, qualifier, factory12,
        Kind.Single, emptyList(), options12)
    module.definitions.addDefinition(definition12)
    val factory13 = RealIDSurveyServiceDefinition
    val options13 = module.makeOptions(
      false,
      false
    )
    val definition13 = BeanDefinition(module.rootScope, RealIDSurveyService::class, qualifier,
        factory13, Kind.Single, emptyList(), options13)
    module.definitions.addDefinition(definition13)
    val factory14 = RealIDReviewServiceDefinition
    val options14 = module.makeOptions(
      false,
      false
    )
    val definition14 = BeanDefinition(module.rootScope, RealIDReviewService::class, qualifier,
        factory14, Kind.Single, emptyList(), options14)
    module.definitions.addDefinition(definition14)
    // ApplicationStatus and RealIDFeature follow as singles with the same options, built on first
    // request and kept from then on.
    val factory15 = ApplicationStatusDefinition
    val options15 = module.makeOptions(
      false,
      false
    )
    val definition15 = BeanDefinition(module.rootScope, ApplicationStatus::class, qualifier,
        factory15, Kind.Single, emptyList(), options15)
    module.definitions.addDefinition(definition15)
    val factory16 = RealIDFeatureDefinition
    val options16 = module.makeOptions(
      false,
      false
    )
    val definition16 = BeanDefinition(module.rootScope, RealIDFeature::class, qualifier, factory16,
        Kind.Single, emptyList(), options16)
    module.definitions.addDefinition(definition16)
    // The analytics event sender is the last of the leading singles. The naturalization,
    // other-document, passport, birth certificate and permanent resident card view models all
    // receive this one instance.
    val factory17 = RealIDAnalyticsEventSenderDefinition
    val options17 = module.makeOptions(
      false,
      false
    )
    val definition17 = BeanDefinition(module.rootScope, RealIDAnalyticsEventSender::class,
        qualifier, factory17, Kind.Single, emptyList(), options17)
    module.definitions.addDefinition(definition17)
    // View models start here. Each uses Kind.Factory, so Koin runs the definition's invoke for
    // every request and passes that request's parameters to it.
    val factory18 = RealIDExpirationViewModelDefinition
    // Factories get makeOptions with only override set to false. createdAtStart keeps its default,
    // since eager creation means nothing for a definition that is rebuilt on each request.
    val options18 = module.makeOptions(false)
    val definition18 = BeanDefinition(module.rootScope, RealIDExpirationViewModel::class, qualifier,
        factory18, Kind.Factory, emptyList(), options18)
    module.definitions.addDefinition(definition18)
    // Tags the definition with Koin's view-model flag. This flag is the only difference between
    // these entries and the plain factory CompleteDataInformation further down.
    definition18.setIsViewModel()
    // The debug view model is registered exactly like the other screens, with no condition around
    // it, so it can be resolved wherever this module is loaded.
    val factory19 = RealIDDebugViewModelDefinition
    val options19 = module.makeOptions(false)
    val definition19 = BeanDefinition(module.rootScope, RealIDDebugViewModel::class, qualifier,
        factory19, Kind.Factory, emptyList(), options19)
    module.definitions.addDefinition(definition19)
    definition19.setIsViewModel()
    val factory20 = RealIDRequirementsViewModelDefinition
    val options20 = module.makeOptions(false)
    val definition20 = BeanDefinition(module.rootScope, RealIDRequirementsViewModel::class,
        qualifier, factory20, Kind.Factory, emptyList(), options20)
    module.definitions.addDefinition(definition20)
    definition20.setIsViewModel()
    val factory21 = RealIDReviewViewModelDefinition
    val options21 = module.makeOptions(false)
    val definition21 = BeanDefinition(module.rootScope, RealIDReviewViewModel::class, qualifier,
        factory21, Kind.Factory, emptyList(), options21)
    module.definitions.addDefinition(definition21)
    definition21.setIsViewModel()
    // The data-transfer, decline-dialog, config, survey, accepted-documents, getting-ready and
    // navigation view models use ...Factory objects rather than ...Definition ones. They are still
    // registered with the same kind, options and flag.
    val factory22 = RealIDDataTransferViewModelFactory
    val options22 = module.makeOptions(false)
    val definition22 = BeanDefinition(module.rootScope, RealIDDataTransferViewModel::class,
        qualifier, factory22, Kind.Factory, emptyList(), options22)
    module.definitions.addDefinition(definition22)
    definition22.setIsViewModel()
    val factory23 = RealIDSendApplicationDeclineDialogViewModelFactory
    val options23 = module.makeOptions(false)
    val definition23 =
        BeanDefinition(module.rootScope, RealIDSendApplicationDeclineDialogViewModel::class,
        qualifier, factory23, Kind.Factory, emptyList(), options23)
    module.definitions.addDefinition(definition23)
    definition23.setIsViewModel()
    val factory24 = RealIDConfigViewModelFactory
    val options24 = module.makeOptions(false)
    val definition24 = BeanDefinition(module.rootScope, RealIDConfigViewModel::class, qualifier,
        factory24, Kind.Factory, emptyList(), options24)
    module.definitions.addDefinition(definition24)
    definition24.setIsViewModel()
    val factory25 = RealIDSurveyViewModelFactory
    val options25 = module.makeOptions(false)
    val definition25 = BeanDefinition(module.rootScope, RealIDSurveyViewModel::class, qualifier,
        factory25, Kind.Factory, emptyList(), options25)
    module.definitions.addDefinition(definition25)
    definition25.setIsViewModel()
    val factory26 = RealIDAcceptedDocumentsViewModelFactory
    val options26 = module.makeOptions(false)
    val definition26 = BeanDefinition(module.rootScope, RealIDAcceptedDocumentsViewModel::class,
        qualifier, factory26, Kind.Factory, emptyList(), options26)
    module.definitions.addDefinition(definition26)
    definition26.setIsViewModel()
    val factory27 = RealIDGettingReadyViewModelFactory
    val options27 = module.makeOptions(false)
    val definition27 = BeanDefinition(module.rootScope, RealIDGettingReadyViewModel::class,
        qualifier, factory27, Kind.Factory, emptyList(), options27)
    module.definitions.addDefinition(definition27)
    definition27.setIsViewModel()
    val factory28 = NavigationViewModelFactory
    val options28 = module.makeOptions(false)
    val definition28 = BeanDefinition(module.rootScope, NavigationViewModel::class, qualifier,
        factory28, Kind.Factory, emptyList(), options28)
    module.definitions.addDefinition(definition28)
    definition28.setIsViewModel()
    // RealIDInformationViewModelDefinition reads four positional parameters. A request for this
    // type must supply three Int resources and a DocumentInformation, or the factory fails.
    val factory29 = RealIDInformationViewModelDefinition
    val options29 = module.makeOptions(false)
    val definition29 = BeanDefinition(module.rootScope, RealIDInformationViewModel::class, qualifier,
        factory29, Kind.Factory, emptyList(), options29)
    module.definitions.addDefinition(definition29)
    definition29.setIsViewModel()
    // The birth certificate, remove-document, passport and review-document factories each read two
    // positional parameters. Their expected types are set by the definition objects, not by this
    // registration.
    val factory30 = RealIDBirthCertificateCompleteDataViewModelDefinition
    val options30 = module.makeOptions(false)
    val definition30 =
        BeanDefinition(module.rootScope, RealIDBirthCertificateCompleteDataViewModel::class,
        qualifier, factory30, Kind.Factory, emptyList(), options30)
    module.definitions.addDefinition(definition30)
    definition30.setIsViewModel()
    val factory31 = RealIDRemoveDocumentViewModelDefinition
    val options31 = module.makeOptions(false)
    val definition31 = BeanDefinition(module.rootScope, RealIDRemoveDocumentViewModel::class,
        qualifier, factory31, Kind.Factory, emptyList(), options31)
    module.definitions.addDefinition(definition31)
    definition31.setIsViewModel()
    // The passport and review-document factories both read isLegalPresenceFlow at index 1, so
    // requests for either screen must include that Boolean.
    val factory32 = RealIDPassportCompleteDataViewModelDefinition
    val options32 = module.makeOptions(false)
    val definition32 =
        BeanDefinition(module.rootScope, RealIDPassportCompleteDataViewModel::class, qualifier,
        factory32, Kind.Factory, emptyList(), options32)
    module.definitions.addDefinition(definition32)
    definition32.setIsViewModel()
    val factory33 = RealIDReviewDocumentViewModelDefinition
    val options33 = module.makeOptions(false)
    val definition33 = BeanDefinition(module.rootScope, RealIDReviewDocumentViewModel::class,
        qualifier, factory33, Kind.Factory, emptyList(), options33)
    module.definitions.addDefinition(definition33)
    definition33.setIsViewModel()
    // The congratulations factory reads no parameters, so it can be requested without
    // parametersOf.
    val factory34 = RealIDCongratulationsViewModelDefinition
    val options34 = module.makeOptions(false)
    val definition34 =
        BeanDefinition(module.rootScope, RealIDCongratulationsViewModel::class, qualifier,
        factory34, Kind.Factory, emptyList(), options34)
    module.definitions.addDefinition(definition34)
    definition34.setIsViewModel()
    val factory35 = RealIDNameChangeCompleteDataFactory
    val options35 = module.makeOptions(false)
    val definition35 =
        BeanDefinition(module.rootScope, RealIDNameChangeCompleteDataViewModel::class, qualifier,
        factory35, Kind.Factory, emptyList(), options35)
    module.definitions.addDefinition(definition35)
    definition35.setIsViewModel()
    val factory36 = RealIDTwoProofsCompleteDataFactory
    val options36 = module.makeOptions(false)
    val definition36 =
        BeanDefinition(module.rootScope, RealIDTwoProofsCompleteDataViewModel::class, qualifier,
        factory36, Kind.Factory, emptyList(), options36)
    module.definitions.addDefinition(definition36)
    definition36.setIsViewModel()
    val factory37 = RealIDSocialSecurityCardCompleteDataFactory
    val options37 = module.makeOptions(false)
    val definition37 =
        BeanDefinition(module.rootScope, RealIDSocialSecurityCardCompleteDataViewModel::class,
        qualifier, factory37, Kind.Factory, emptyList(), options37)
    module.definitions.addDefinition(definition37)
    definition37.setIsViewModel()
    // The scan and SSN-ineligible view models get the same factory options and view-model flag.
    // What parameters they need is decided inside RealIDScanFactory and
    // RealIDIneligibleForSSNFactory.
    val factory38 = RealIDScanFactory
    val options38 = module.makeOptions(false)
    val definition38 = BeanDefinition(module.rootScope, RealIDScanViewModel::class, qualifier,
        factory38, Kind.Factory, emptyList(), options38)
    module.definitions.addDefinition(definition38)
    definition38.setIsViewModel()
    val factory39 = RealIDIneligibleForSSNFactory
    val options39 = module.makeOptions(false)
    val definition39 =
        BeanDefinition(module.rootScope, RealIDIneligibleForSSNViewModel::class, qualifier,
        factory39, Kind.Factory, emptyList(), options39)
    module.definitions.addDefinition(definition39)
    definition39.setIsViewModel()
    // CompleteDataInformation is a factory without setIsViewModel. Each get builds a new object,
    // and it is not tagged as a view model like its neighbours.
    val factory40 = CompleteDataInformationDefinition
    val options40 = module.makeOptions(false)
    val definition40 =
        BeanDefinition(module.rootScope, CompleteDataInformation::class, qualifier, factory40,
        Kind.Factory, emptyList(), options40)
    module.definitions.addDefinition(definition40)
    // RealIDUnenrollService returns to the single pattern with both options false, even though it
    // sits among the view models. Its position affects neither its kind nor when it is built.
    val factory41 = RealIDUnenrollServiceDefinition
    val options41 = module.makeOptions(
      false,
      false
    )
    val definition41 = BeanDefinition(module.rootScope, RealIDUnenrollService::class, qualifier,
        factory41, Kind.Single, emptyList(), options41)
    module.definitions.addDefinition(definition41)
    // The permanent resident card factory reads only index 0. The other-document and
    // naturalization factories after it read a DocumentInformation and a Boolean at indexes 0 and
    // 1.
    val factory42 = RealIDPermanentResidentCardCompleteDataViewModelDefinition
    val options42 = module.makeOptions(false)
    val definition42 =
        BeanDefinition(module.rootScope, RealIDPermanentResidentCardCompleteDataViewModel::class,
        qualifier, factory42, Kind.Factory, emptyList(), options42)
    module.definitions.addDefinition(definition42)
    definition42.setIsViewModel()
    val factory43 = RealIDOtherCompleteDataViewModelDefinition
    val options43 = module.makeOptions(false)
    val definition43 =
        BeanDefinition(module.rootScope, RealIDOtherCompleteDataViewModel::class, qualifier,
        factory43, Kind.Factory, emptyList(), options43)
    module.definitions.addDefinition(definition43)
    definition43.setIsViewModel()
    val factory44 = RealIDCertificateOfNaturalizationViewModelDefinition
    val options44 = module.makeOptions(false)
    val definition44 =
        BeanDefinition(module.rootScope, RealIDCertificateOfNaturalizationViewModel::class,
        qualifier, factory44, Kind.Factory, emptyList(), options44)
    module.definitions.addDefinition(definition44)
    definition44.setIsViewModel()
    // The send-application and signature view models close the list; each is a factory tagged as a
    // view model like the others.
    val factory45 = RealIDSendApplicationViewModelDefinition
    val options45 = module.makeOptions(false)
    val definition45 =
        BeanDefinition(module.rootScope, RealIDSendApplicationViewModel::class, qualifier, factory45,
        Kind.Factory, emptyList(), options45)
    module.definitions.addDefinition(definition45)
    definition45.setIsViewModel()
    val factory46 = RealIDSignatureViewModelDefinition
    val options46 = module.makeOptions(false)
    val definition46 = BeanDefinition(module.rootScope, RealIDSignatureViewModel::class, qualifier,
        factory46, Kind.Factory, emptyList(), options46)
    module.definitions.addDefinition(definition46)
    definition46.setIsViewModel()
  }
}
