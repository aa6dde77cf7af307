/*
 * Shows one message as a banner. The message travels in the fragment arguments; initUI either
 * loads its banner image or shows its title and description as text. A tap on the image opens the
 * message URL externally or shows a message dialog. Dependencies come from the component built in
 * createFragmentComponent: both initUI and the click path use storageHelper, and the click path
 * also uses navigationCallback.
 */
package com.elnono.tenants.tenantname.features.main.home.messages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.squareup.picasso.Picasso;
import com.dorvono.peppersdk.model.messages.Message;

public class MessagesFragment extends BaseFragment {

    /**
     * Compared against the message action with equals on this constant, so a null action is safe
     * and falls to the dialog branch.
     */
    public static final String ACTION_BROWSER = "BROWSER";
    @Bind(R.id.image)
    protected ImageView image;

    @Bind(R.id.bannerReplacement)
    protected LinearLayout bannerReplacement;

    @Bind(R.id.bannerTitle)
    protected TextView bannerTitle;

    @Bind(R.id.bannerDescription)
    protected TextView bannerDescription;

    /**
     * Stores the message under the key "message" that getMessage reads back, so the two keys must
     * stay identical.
     */
    public static MessagesFragment newInstance(Message message) {
        MessagesFragment messagesFragment = new MessagesFragment();
        Bundle args = new Bundle();
        args.putSerializable("message", message);
        messagesFragment.setArguments(args);

        return messagesFragment;
    }

    /**
     * Relies on the fragment having been made through newInstance; without arguments getArguments
     * returns null and this call throws.
     */
    private Message getMessage() {
        return (Message) getArguments().getSerializable("message");
    }

    @Override
    public String getCustomTag() {
        return "fragMessage";
    }

    @Override
    protected String getFragmentTitle() {
        return null;
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return false;
    }

    @Override
    protected void initUI() {
        Message message = getMessage();

        // With an image, Picasso loads it asynchronously into image and the text replacement is
        // hidden. Without one, the replacement is shown with title and message text and no image
        // is loaded.
        if (message.hasImage()) {
            // The banner URL is built with the tenant id from the injected storage helper, so
            // injection must have happened before this runs.
            Picasso.with(getActivity())
                    .load(message.getBannerImageUrl(storageHelper.getTenantId()))
                    .into(image);

            bannerReplacement.setVisibility(View.GONE);
        } else {
            bannerReplacement.setVisibility(View.VISIBLE);

            bannerTitle.setText(message.getTitle());
            bannerDescription.setText(message.getMessage());
        }
    }

    @Override
    protected void createFragmentComponent() {
        // The cast means a host activity whose component is not a MainActivityComponent fails here
        // with ClassCastException.
        DaggerMessagesComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @OnClick(R.id.image)
    protected void onImageClicked() {
        // Logged before branching, so every tap records the analytics event whatever the message
        // action is.
        FlurryAgent.logEvent("Anchor_Message_Tapped");

        Message message = getMessage();

        // Only the exact action "BROWSER" opens the URL outside the app; every other action shows
        // the dialog instead.
        if (ACTION_BROWSER.equals(message.getMessageAction())) {
            navigationCallback.loadUrlExternally(message.getMessageUrl());
        } else {
            // The dialog uses the image URL rather than the banner image URL, together with the
            // message title and description.
            CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_MESSAGE,
                    message.getImageUrl(storageHelper.getTenantId()),
                    message.getMessageTitle(),
                    message.getMessageDescription());

            UIUtils.showCustomDialog(customDialog, getFragmentManager());
        }
    }
}
