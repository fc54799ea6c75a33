/*
 * Shows the More menu as a RecyclerView list and routes each tap to its action. The list is taken
 * from MoreObjects.visibleObjects once per view creation, so a change in registration state or
 * configuration shows only after the view is created again. Taps open activities or web links
 * through an AndroidNavigator built for the current activity, or call services fetched from Koin
 * at tap time.
 */
package com.dortavan.eid.more.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.privacy.settings.AttributesSettingsActivity
import com.dramevik.mobileid.remoterenewal.ui.RemoteRenewalActivity
import com.dortavan.eid.activity.info.UnenrollActivity
import com.dortavan.eid.app.Logcat
import com.dortavan.eid.common.contact.EmailFeedback
import com.dortavan.eid.databinding.FragmentMoreBinding
import com.dortavan.eid.databinding.ItemMoreBinding
import com.dortavan.eid.more.model.MoreObject
import com.dortavan.eid.more.model.MoreObjects
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import java.net.URI
import org.koin.android.ext.android.inject

/** The More menu: the entries [MoreObjects] shows now, and the app's version. */
class MoreFragment : Fragment() {

    private val moreObjects: MoreObjects by inject()
    private val settings: Settings by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMoreBinding.inflate(inflater, container, false)
        // The version under the list comes from the app's settings, not from the package manager.
        binding.appVersion.text = settings.info.appVersion.toString()
        binding.rvMore.layoutManager = LinearLayoutManager(inflater.context)
        // The adapter keeps this list and is never handed a new one while the view lives.
        binding.rvMore.adapter = MoreAdapter(moreObjects.visibleObjects(), ::onItemClick)
        return binding.root
    }

    /**
     * A new AndroidNavigator is made per tap, bound to the activity hosting the fragment at that
     * moment; the web entries read their link from settings at tap time.
     */
    private fun onItemClick(item: MoreObject) {
        val activity = requireActivity()
        val navigator = AndroidNavigator(activity)
        when (item) {
            MoreObject.AttributesSettings -> navigator.navigate(AttributesSettingsActivity::class.java)
            MoreObject.Help -> navigator.navigate(URI.create(settings.info.webLinkHelp))
            MoreObject.Faq -> navigator.navigate(URI.create(settings.info.webLinkFaq))
            MoreObject.Feedback -> EmailFeedback.prepare(activity)
            MoreObject.About -> navigator.navigate(URI.create(settings.info.webLinkAbout))
            MoreObject.Terms -> navigator.navigate(URI.create(settings.info.webLinkTermsOfUse))
            MoreObject.PrivacyPolicy -> navigator.navigate(URI.create(settings.info.webLinkPrivacyPolicy))
            // The lockout, registration and log services are fetched from Koin only when their
            // entry is tapped, not injected with the fragment.
            MoreObject.LockScreen -> getKoinInstance<LockoutManager>().lockout()
            MoreObject.CancelEnrollment -> EnrollmentCancel(activity, getKoinInstance<RegistrationManager>()).showDialog()
            MoreObject.Unenroll -> navigator.navigate(UnenrollActivity::class.java)
            // capture runs before send, on the same Logcat instance.
            MoreObject.SendLogcat -> getKoinInstance<Logcat>().run {
                capture()
                send()
            }
            // This link comes from the subscription settings, unlike the other web entries, which
            // read settings.info.
            MoreObject.SubscriptionManagement -> navigator.navigate(URI.create(settings.subscription.subscriptionServiceUrl))
            MoreObject.RemoteRenewal -> navigator.navigate(RemoteRenewalActivity::class.java)
        }
    }

    /**
     * Reads from Koin's global container through KoinJavaComponent; the reified type lets callers
     * name the class only as a type argument.
     */
    private inline fun <reified T : Any> getKoinInstance(): T =
        org.koin.java.KoinJavaComponent.get(T::class.java)

    /**
     * Binds each row from its MoreObject: title, text colour, end icon, divider and click.
     */
    private class MoreAdapter(
        private val items: List<MoreObject>,
        private val onClick: (MoreObject) -> Unit
    ) : RecyclerView.Adapter<MoreAdapter.Holder>() {

        class Holder(val binding: ItemMoreBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            val context = holder.itemView.context
            holder.binding.tvItemName.apply {
                setText(item.title)
                setTextColor(ContextCompat.getColor(context, item.colorResId))
                // Puts the item's icon at the end of the text (right in left-to-right layouts,
                // left in right-to-left) with no other drawables.
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, item.drawableRightId, 0)
            }
            // Hides the divider only under the last row; INVISIBLE keeps the space it takes in the
            // layout.
            holder.binding.vItemDiv.visibility = if (position == items.lastIndex) View.INVISIBLE else View.VISIBLE
            // Each bind sets a new listener, so a recycled row calls back with the item now bound
            // to it.
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }
}
