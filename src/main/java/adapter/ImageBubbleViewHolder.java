/*
 * Avatar row holder for image bubbles. It finds the IMImageView, gives it a ProgressDrawable
 * loading indicator with stroke color and weight taken from resources, and sends image clicks to a
 * ClickDispatcher that holds this holder.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenranor.im.ui.IMImageView;

import app.dialog.ClickDispatcher;
import app.image2.ProgressDrawable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageBubbleViewHolder extends AvatarViewHolder {
    public ImageBubbleViewHolder(LinearLayout inflate) {
        super(inflate);
        // Both lookups throw if the inflated layout lacks the id.
        View viewFindViewById = inflate.findViewById(com.zenranor.im.R.id.photo_movie_image_view);
        Intrinsics.checkNotNull(viewFindViewById);
        IMImageView iMImageView = (IMImageView) viewFindViewById;
        View viewFindViewById2 = inflate.findViewById(com.zenranor.im.R.id.photo_movie_text_view);
        Intrinsics.checkNotNull(viewFindViewById2);
        TextView textView = (TextView) viewFindViewById2;


        iMImageView.setLoadingDrawable(new ProgressDrawable(itemView.getResources().getColor(com.zenranor.im.R.color.im_camera_progress_stroke, null), itemView.getResources().getDimension(com.zenranor.im.R.dimen.im_camera_progress_weight)));

        iMImageView.setOnClickListener(new ClickDispatcher(17, this));
    }
}
