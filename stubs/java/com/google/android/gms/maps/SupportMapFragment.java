// Stand-in for play-services-maps (the served 17.x is AndroidX only, so not usable here): a
// support-library Fragment whose view is an empty map surface. Its GoogleMap is made with the
// view, and getMapAsync callbacks run on the main thread once that view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private GoogleMapOptions options = new GoogleMapOptions();
    private GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        fragment.options = options;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(options);
        }
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliverWhenReady();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pendingCallbacks.add(callback);
        deliverWhenReady();
    }

    private void deliverWhenReady() {
        if (map == null || getView() == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                while (map != null && !pendingCallbacks.isEmpty()) {
                    pendingCallbacks.remove(0).onMapReady(map);
                }
            }
        });
    }
}
