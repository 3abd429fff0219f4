package com.calmera.be.bigs.ui.speak;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.squareup.picasso.Picasso;

/**
 * One page of the speak picture pager: shows the image file at the given path.
 */
public class PictureFragment extends Fragment {

    @Bind(R.id.iv_picture)
    ImageView ivPicture;

    private static String IMAGE_PATH = "IMAGE_PATH";

    /**
     * imagePath is an absolute file path, the lesson folder plus the md5 file name.
     */
    public static PictureFragment newInstance(String imagePath) {
        Bundle args = new Bundle();
        PictureFragment fragment = new PictureFragment();
        args.putString(IMAGE_PATH, imagePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.speak_picture_item, container, false);
        ButterKnife.bind(this, view);
        Picasso.with(getActivity())
                .load("file://" + getArguments().getString(IMAGE_PATH))
                .into(ivPicture);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
