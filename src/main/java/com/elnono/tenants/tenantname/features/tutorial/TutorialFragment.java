/*
 * Builds one tutorial page from four values. newInstance stores the title, description, image
 * resource and background colour in the fragment's arguments, and onCreateView reads them back by
 * the ARG_ keys to fill the inflated layout. onCreateView reads getArguments() directly, so the
 * fragment must be created through newInstance, and the keys must match on both sides.
 */
package com.elnono.tenants.tenantname.features.tutorial;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.utils.FontUtils;

/**
 * One tutorial slide: a title, an image and a description over a background colour. It uses the
 * slide layout of the AppIntro library, with the app's fonts.
 */
public class TutorialFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreateView. Renaming one side alone leaves that
     * value at the Bundle default, which is null for strings and 0 for ints.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_IMAGE = "image";
    private static final String ARG_BACKGROUND_COLOR = "backgroundColor";

    /**
     * Values go into the arguments Bundle so they survive the fragment being recreated.
     */
    public static TutorialFragment newInstance(String title, String description,
                                               @DrawableRes int image, @ColorInt int backgroundColor) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, description);
        args.putInt(ARG_IMAGE, image);
        args.putInt(ARG_BACKGROUND_COLOR, backgroundColor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_intro, container, false);

        TextView title = (TextView) view.findViewById(R.id.title);
        TextView description = (TextView) view.findViewById(R.id.description);
        ImageView image = (ImageView) view.findViewById(R.id.image);

        title.setText(getArguments().getString(ARG_TITLE));
        FontUtils.applyCustomFont(getContext(), title);
        description.setText(getArguments().getString(ARG_DESCRIPTION));
        FontUtils.applyDefaultFont(getContext(), description);
        image.setImageResource(getArguments().getInt(ARG_IMAGE));
        // The colour is an ARGB int rather than a resource id, so it is applied directly without
        // resolving.
        view.setBackgroundColor(getArguments().getInt(ARG_BACKGROUND_COLOR));

        return view;
    }
}
