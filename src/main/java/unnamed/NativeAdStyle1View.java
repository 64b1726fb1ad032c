/*
 * Supplies the view lookups for one fixed native-ad layout on top of AdTemplateView: getLayoutId
 * names the layout, and each getter finds its child in rootView by id with no caching, so every
 * call searches the tree again. The action button is the same view as the button text, and
 * setupAdView wraps the banner container in a BannerContainerHelper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

public class NativeAdStyle1View extends AdTemplateView {

    public NativeAdStyle1View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    /**
     * Returns null when rootView has no child with the shake group id, since findViewById returns
     * null for ids it cannot find.
     */
    @Override
    public @Nullable
    ViewGroup getShakeGroup() {
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.fl_shake_group);
        return viewGroup;
    }

    /**
     * Goes through getBannerContainer, so rootView must already hold the advanced view container
     * when this runs.
     */
    @Override
    public void setupAdView() {
        this.setBannerContainerHelper(new BannerContainerHelper(this.getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.advanced_view_container);
        return viewGroup;
    }

    @Override
    public @NonNull
    View getActionButton() {
        return this.getButtonTextView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_1;
    }

    /**
     * Always returns null for this layout, so callers must check the result before using it.
     */
    @Override
    public ImageView getMainImageView() {
        return null;
    }

    @Override
    public TextView getButtonTextView() {
        TextView view = (TextView) this.rootView.findViewById(R.id.default_btn);
        return view;
    }

    @Override
    public TextView getTitleView() {
        TextView view = (TextView) this.rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        TextView view = (TextView) this.rootView.findViewById(R.id.ad_subtitle);
        return view;
    }

    @Override
    public View getCloseView() {
        View view = this.rootView.findViewById(R.id.close_btn);
        return view;
    }

    @Override
    public TextView getDiscountTagView() {
        TextView view = (TextView) this.rootView.findViewById(R.id.discount_tag);
        return view;
    }

    @Override
    public ImageView getIconView() {
        ImageView view = (ImageView) this.rootView.findViewById(R.id.ad_icon);
        return view;
    }

    @Override
    public ImageView getTagView() {
        ImageView view = (ImageView) this.rootView.findViewById(R.id.ad_tag);
        return view;
    }
}
