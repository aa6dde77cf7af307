/*
 * Shows one of three markdown documents, chosen by the MarkdownAsset that newInstance stores in
 * the arguments under "type". The screen title and the loaded file both come from that one value.
 * initUI loads the file into the bound view, and createFragmentComponent builds the component and
 * injects the presenter.
 */
package com.elnono.tenants.tenantname.features.main.markdown;

import android.os.Bundle;

import butterknife.Bind;

import com.mukesh.MarkdownView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;

import javax.inject.Inject;

public class MarkdownFragment extends BaseFragment implements MarkdownContract.View {

    @Bind(R.id.markdownView) protected MarkdownView markdownView;

    @Inject
    MarkdownContract.Presenter presenter;

    /**
     * A fragment created without newInstance has null arguments and fails here with
     * NullPointerException; a non-enum value under the key fails the cast.
     */
    private MarkdownAsset getMarkdownAsset() {
        return (MarkdownAsset) getArguments().getSerializable("type");
    }

    @Override
    public String getCustomTag() {
        return "fragMarkdown";
    }

    @Override
    protected String getFragmentTitle() {
        // A null asset makes the switch throw NullPointerException. All three constants return a
        // title, so the null below is reached only by a constant added without a case.
        switch (getMarkdownAsset()) {
            case ASSET_TERMS:
                return "TERMS & CONDITIONS";
            case ASSET_PRIVACY:
                return "PRIVACY STATEMENT";
            case ASSET_FAQ:
                return "HELP & FEEDBACK";
        }
        return null;
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_markdown;
    }

    @Override
    protected void initUI() {
        // Passes the bare file name, for example ASSET_PRIVACY gives privacy.md.
        markdownView.loadMarkdownFromAssets(getMarkdownAsset().getFileName());
    }

    @Override
    protected void createFragmentComponent() {
        // Any host activity's component will do, as the welcome screens open it too. Both
        // modules receive this fragment, and inject fills the presenter and the other injected
        // fields.
        DaggerMarkdownComponent.builder()
                .abstractActivityComponent(getActivityComponent())
                .markdownModule(new MarkdownModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * Each constant carries the file name handed to the markdown view.
     */
    public enum MarkdownAsset {
        ASSET_TERMS("terms.md"),
        ASSET_PRIVACY("privacy.md"),
        ASSET_FAQ("faq.md");

        private final String fileName;

        public String getFileName() {
            return fileName;
        }

        MarkdownAsset(String filename) {
            this.fileName = filename;
        }
    }

    public static MarkdownFragment newInstance(MarkdownAsset asset) {
        MarkdownFragment fragment = new MarkdownFragment();
        Bundle arguments = new Bundle();
        // The key must match the one read in getMarkdownAsset; enums are Serializable, so the
        // constant survives the bundle.
        arguments.putSerializable("type", asset);
        fragment.setArguments(arguments);
        return fragment;
    }
}
