/*
 * Lets the user pick which profile of the signed-in account to use, as one step of a larger flow.
 * execute either selects the only profile at once, when auto-selection is on, or opens the
 * select-profile screen. That screen's results come back through two ProfileCallback instances.
 * selectProfile writes the chosen id into the AuthManager, drops its cached profile and company,
 * saves, and finishes the step. isComplete treats an account whose profiles have loaded but number
 * zero as done.
 */
package app.flow2;

import app.dispatch13.ActionDispatcher;
import app.api.ProfileAndCompany;
import app.api.ProfilesAndCompanies;
import app.auth.AuthManager;
import app.context2.CreditCardController;
import app.model.EntityId;
import app.passenger.dispatch.ActionConsumer;
import app.presenter.OwnerValueSupplier;

public final class ProfileStep extends AppStep {
    public boolean awaitingProfile;
    public boolean profileSelected;
    public boolean autoSelectEnabled;
    /** Whether the profile selection page has been shown. */
    public boolean pageShown;

    /** Whether a profile selection runs (awaitingProfile), under the page callbacks' name. */
    public final boolean getSelectionStarted() {
        return awaitingProfile;
    }

    public final void setSelectionStarted(boolean started) {
        this.awaitingProfile = started;
    }

    public ProfileStep(CreditCardController creditCardController) {
        super(creditCardController);
    }

    @Override
    public final String getStepName() {
        return "ProfileStep";
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void reset() {
        this.awaitingProfile = false;
    }

    @Override
    public final boolean isComplete() {
        ProfilesAndCompanies profilesAndCompanies = getAuthManager().profilesAndCompanies;
        // A null list counts as not complete, so the step stays pending until profiles load. An
        // empty list completes it and clears both flags.
        boolean z = profilesAndCompanies != null && profilesAndCompanies.profileCount() == 0;
        if (z) {
            this.profileSelected = false;
            this.awaitingProfile = false;
        }
        return z;
    }

    @Override
    public final void execute() {
        ProfileAndCompany profileAndCompany = null;
        // With no profiles loaded nothing happens, so execute has to be called again once they
        // arrive.
        if (getAuthManager().profilesAndCompanies == null) {
            return;
        }
        ProfilesAndCompanies profilesAndCompanies = getAuthManager().profilesAndCompanies;
        // With two or more profiles, profileAndCompany stays null and the screen is shown even
        // when autoSelectEnabled is set.
        if (profilesAndCompanies.profileCount() == 1) {
            profileAndCompany = profilesAndCompanies.profiles.get(0);
        }
        if (this.autoSelectEnabled && profileAndCompany != null) {
            this.awaitingProfile = false;
            selectProfile(profileAndCompany.profileId);
            return;
        }
        if (canRun()) {
            // ProfileCallback kind 0 takes the screen's controller, and kind 1 takes an error from
            // showing it.
            this.context.screenRouter.showSelectProfile(this.context, new OwnerValueSupplier(this, 14), new ActionConsumer(this, 11)).o(new ProfileCallback(this, 0), new ProfileCallback(this, 1), new ActionDispatcher(this, 29));
        }
    }

    public final void selectProfile(EntityId entityId) {
        this.profileSelected = true;
        AuthManager authManager = getAuthManager();
        if (entityId == null) {
            throw new IllegalArgumentException("profileId");
        }
        authManager.selectedProfileId = entityId;
        // The cached profile and company are set to null together with the id change, before save
        // and finish run.
        authManager.cachedProfile = null;
        authManager.cachedCompany = null;
        authManager.save();
        finish();
    }
}
