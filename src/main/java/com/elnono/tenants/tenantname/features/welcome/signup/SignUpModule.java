package com.elnono.tenants.tenantname.features.welcome.signup;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the SignUpFragment dependency to the
 * {@link SignUpPresenter}.
 */
@Module
public class SignUpModule {
    private final SignUpContract.View view;

    public SignUpModule(SignUpContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    SignUpContract.View provideSignUpView() {
        return view;
    }

    @PerFragment
    @Provides
    SignUpContract.Presenter providePresenter(SignUpPresenter presenter) {
        // The view is set before the presenter is returned, so any holder of the presenter can
        // call back into the view.
        presenter.setView(view);
        return presenter;
    }

}
