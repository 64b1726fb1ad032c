package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of the native-ad layout templates. It is no View itself: the constructor inflates the
 * subclass's layout into the caller's container, and the subclass looks its parts up under
 * rootView.
 */
public abstract class AdTemplateView {

    /**
     * What the inflation returns: the container when one is given, else the new layout's root.
     */
    protected View rootView;

    private BannerContainerHelper bannerContainerHelper;

    public AdTemplateView(Context context, ViewGroup viewGroup) {
        this.rootView = LayoutInflater.from(context).inflate(getLayoutId(), viewGroup);
    }

    public void setBannerContainerHelper(BannerContainerHelper bannerContainerHelper) {
        this.bannerContainerHelper = bannerContainerHelper;
    }

    public abstract @Nullable
    ViewGroup getShakeGroup();

    public abstract void setupAdView();

    public abstract ViewGroup getBannerContainer();

    public abstract @NonNull
    View getActionButton();

    public abstract int getLayoutId();

    public abstract ImageView getMainImageView();

    public abstract TextView getButtonTextView();

    public abstract TextView getTitleView();

    public abstract TextView getSubtitleView();

    public abstract View getCloseView();

    public abstract TextView getDiscountTagView();

    public abstract ImageView getIconView();

    public abstract ImageView getTagView();
}
