/*
 * Shows one news item: it makes the status bar transparent with dark text, inflates the detail
 * layout, and reads the title and image URL extras from the launching intent. The image is fetched
 * through Glide as a raw bitmap so that its size is known before display. When the bitmap arrives,
 * the image view's height is set to keep the picture's aspect ratio. The back icon simply finishes
 * the activity.
 */
package com.prisavan.android.answer.ui.news;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.utils.StatusBarUtils;

public class NewsDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置状态栏透明
        StatusBarUtils.setTransparent(this);
        // 设置状态栏黑色字体
        StatusBarUtils.setTextDark(this, true);

        setContentView(R.layout.activity_news_detail);
        TextView titleTV = findViewById(R.id.news_detail_title);
        final ImageView mContentImage = findViewById(R.id.news_detail_ig);
        ImageView backImage = findViewById(R.id.news_detail_back_ig);
        backImage.setOnClickListener(view -> finish());

        // Either extra may be absent. A null title leaves the text view empty, and a null URL
        // makes the Glide load fail.
        if (getIntent()!=null) {
             titleTV.setText(getIntent().getStringExtra("news_title"));

             String imageUrl = getIntent().getStringExtra("detail_image_url");
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            // Integer math, with the multiplication done before the division so
                            // precision isn't lost. For example, an 800×1200 bitmap gives
                            // 1200*200/800 = 300.
                            int toHeight = height * 200/width;
                            // The existing params object is changed in place rather than replaced,
                            // and the width is forced to fill the parent.
                            ViewGroup.LayoutParams layoutParams = mContentImage.getLayoutParams();
                            layoutParams.height = toHeight;
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            mContentImage.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // On failure the default target behaviour runs, so the view keeps
                            // whatever the layout gave it.
                            super.onLoadFailed(errorDrawable);
                        }
                    });

        }
    }
}
