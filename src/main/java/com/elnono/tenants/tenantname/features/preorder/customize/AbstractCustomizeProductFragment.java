/*
 * Base screen for customizing a product's modifiers. It keeps an editable product and a second
 * product built from it at creation, so the presenter can compare them. It shows the product's
 * modifiers as sections in a RecyclerView and hands both edits and done-button taps to the
 * injected presenter. The presenter is expected to call back through the contract's View methods.
 */
package com.elnono.tenants.tenantname.features.preorder.customize;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

import javax.inject.Inject;

public abstract class AbstractCustomizeProductFragment extends BaseFragment implements CustomizeProductContract.View {
    /**
     * Built from the "product" argument; its modifier list is handed to the sections adapter, so
     * selections the user makes are written into this object.
     */
    protected CustomizableProduct product;
    /**
     * Built from product before any edits happen, and returned by getOriginalProduct.
     */
    protected CustomizableProduct originalProduct;
    @Bind(R.id.modifierSections)
    protected RecyclerView modifierSections;
    @Bind(R.id.productTitle)
    protected TextView productTitle;
    @Bind(R.id.doneButton)
    protected TextView doneButton;
    @Inject
    CustomizeProductContract.Presenter presenter;

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires fragment arguments holding a CustomizableProduct under "product"; the copy
        // constructor wraps it rather than using the argument object directly.
        product = new CustomizableProduct((CustomizableProduct) getArguments().getSerializable("product"));
        originalProduct = new CustomizableProduct(product);
    }

    @Override
    protected void initUI() {
        productTitle.setText(product.getTitle());

        modifierSections.setHasFixedSize(true);
        modifierSections.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every option change in any section, whether spinner or checkbox, reaches the presenter
        // through this one listener.
        modifierSections.setAdapter(new ModifierSectionsAdapter(getContext(), product.getModifiers(), new ModifierSectionsAdapter.OnProductModifiedListener() {
            @Override
            public void onProductModified() {
                presenter.handleProductModified();
            }
        }));

        // Started only after the title and the list are set up, so the views are in place when the
        // presenter begins driving them.
        presenter.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customize_product;
    }

    @Override
    public void goBackToPreviousScreen() {
        // Leaves the screen the same way the system back button would.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.doneButton)
    protected void onDoneButtonClicked() {
        presenter.handleDoneButtonClicked();
    }

    @Override
    public CustomizableProduct getEditedProduct() {
        return product;
    }

    @Override
    public CustomizableProduct getOriginalProduct() {
        return originalProduct;
    }

    @Override
    public void showUpdateFavouritesErorr(String message) {
        // setupDoneButtonText and getIsEditingFavourite from the contract are not implemented
        // here, so concrete subclasses must provide them.
        showErrorDialog(message);
    }
}
