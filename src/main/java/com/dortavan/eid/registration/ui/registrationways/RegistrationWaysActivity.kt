/*
 * Hosts the screen that lists the ways to register. onCreate binds the layout to a Koin-provided
 * WaysViewModel, gives the RecyclerView an empty WaysAdapter with a vertical LinearLayoutManager,
 * and shows or hides the inherited loaderView from the view model's loader LiveData. Each onStart
 * calls viewModel.start(), and each onResume hides the loader.
 */
package com.dortavan.eid.registration.ui.registrationways

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reflect.GeneratedMarker
import app.reflect.RandomSource
import app.reflect.Transform
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityRegistraionWaysBinding
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ui.EnrollmentBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.reflect.CharReader

@GeneratedMarker
internal class RegistrationWaysActivity : EnrollmentBaseActivity() {

  // The screen name is stored encoded and decoded when the activity is created
  override val name: String = run {
    val key = (RandomSource.value() xor 0xe8e).toShort()
    val seed = RandomSource.value()
    val offset = (seed xor 0x1e16).toShort()
    val codes = IntArray("".length)
    val reader = CharReader("")
    var index = 0
    while (reader.hasNext()) {
      val code = reader.next()
      val transform = Transform.of(code)
      codes[index] = transform.fromIndex(transform.toIndex(code) - (key + index) - offset)
      index++
    }
    String(codes, 0, index)
  }

  /**
   * Created lazily on first access; Koin passes the two navigators built around this activity as
   * the view model's parameters.
   */
  private val viewModel: WaysViewModel by viewModel {
    parametersOf(AndroidNavigator(this), RegistrationNavigator(this))
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTitle(R.string.register)

    val binding = DataBindingUtil.setContentView<ActivityRegistraionWaysBinding>(
      this,
      R.layout.activity_registraion_ways
    )
    // Giving the view model to the binding lets the layout's expressions read its state.
    binding.viewModel = viewModel

    val root = binding.root
    val registrationWaysView = root.findViewById<RecyclerView>(R.id.registrationWaysView)

    // The adapter starts with no rows until its setData is called.
    registrationWaysView.adapter = WaysAdapter()
    registrationWaysView.layoutManager = LinearLayoutManager(this)

    loaderView.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
    // The observer is tied to this activity's lifecycle: true shows the loader and false hides it.
    viewModel.loader.observe(this) { show ->
      if (show) loaderView.show()
      else loaderView.hide()
    }
  }

  public override fun onResume() {
    super.onResume()
    // Hides the loader on every resume, whatever value the loader LiveData last held.
    loaderView.hide()
  }

  public override fun onStart() {
    super.onStart()
    // Runs every time the activity becomes visible, including after returning from another screen.
    viewModel.start()
  }
}
