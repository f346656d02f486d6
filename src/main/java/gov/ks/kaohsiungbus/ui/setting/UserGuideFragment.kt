/*
 * Shows the user guide in a pager with left and right arrows; the pager's sliding listener hides
 * the left arrow on the first page and the right arrow on the last, and each arrow slides one
 * page.
 */
package gov.ks.kaohsiungbus.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import gov.ks.kaohsiungbus.databinding.FragmentUserGuideBinding
import gov.ks.kaohsiungbus.ui.ActionBarFragment

class UserGuideFragment : ActionBarFragment() {
    private var _viewBinding: FragmentUserGuideBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView.
     */
    private val viewBinding: FragmentUserGuideBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentUserGuideBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page index is unused; only the first and last flags matter.
        viewBinding.guideImagePager.onSlidingListener = { page, isFirst, isLast ->
            viewBinding.guideLeft.visibility = if (isFirst) View.GONE else View.VISIBLE
            viewBinding.guideRight.visibility = if (isLast) View.GONE else View.VISIBLE
        }
        viewBinding.guideLeft.setOnClickListener { viewBinding.guideImagePager.slideToPrev() }
        viewBinding.guideRight.setOnClickListener { viewBinding.guideImagePager.slideToNext() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }
}
