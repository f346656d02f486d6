package gov.ks.kaohsiungbus

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: shows the splash image while SplashViewModel logs in, stores the CMS splashes and
 * seeds the favourite categories on first run, then opens MainActivity.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel by viewModels<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val splash = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ImageView
        viewModel.splashImgUrl.observe(this) { url ->
            if (url.isNotEmpty()) Glide.with(this).load(url).into(splash)
        }
        viewModel.initStatus.observe(this) { initialized ->
            if (initialized) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }
}
