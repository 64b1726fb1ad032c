package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

/**
 * Layout template for yg_sdk_native_ad_style_1. Every getter searches rootView by id on each call,
 * without caching. So rootView must be set before any getter runs. A getter returns null when the
 * layout lacks its id, and a view of another type under that id fails the cast.
 */
public class NativeAdStyle1View extends AdTemplateView {

    public NativeAdStyle1View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public @Nullable
    ViewGroup getShakeGroup() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.fl_shake_group);
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

        return viewGroup;
    }

    @Override
    public void setupAdView() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        // The helper wraps advanced_view_container. Calling this again replaces the helper with a
        // new one around the same container.
        this.setBannerContainerHelper(new BannerContainerHelper(this.getBannerContainer()));
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

    }

    @Override
    public ViewGroup getBannerContainer() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.advanced_view_container);
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

        return viewGroup;
    }

    @Override
    public @NonNull
    View getActionButton() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        TextView view = this.getButtonTextView();
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_1;
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

        return layoutId;
    }

    @Override
    public ImageView getMainImageView() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

        return null;
    }

    @Override
    public TextView getButtonTextView() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        // The cast requires default_btn to be a TextView in the layout. getActionButton relies on
        // the same view.
        TextView view = (TextView) this.rootView.findViewById(R.id.default_btn);
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

        return view;
    }

    @Override
    public TextView getTitleView() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) this.rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) this.rootView.findViewById(R.id.ad_subtitle);
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

        return view;
    }

    @Override
    public View getCloseView() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        View view = this.rootView.findViewById(R.id.close_btn);
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

        return view;
    }

    @Override
    public TextView getDiscountTagView() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) this.rootView.findViewById(R.id.discount_tag);
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

        return view;
    }

    @Override
    public ImageView getIconView() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        ImageView view = (ImageView) this.rootView.findViewById(R.id.ad_icon);
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

        return view;
    }

    @Override
    public ImageView getTagView() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        ImageView view = (ImageView) this.rootView.findViewById(R.id.ad_tag);
        long __debugMethodCost;
        if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235646037L) {
            System.out.println(__debugMethodCost + "ms)");
        }

        return view;
    }
}
