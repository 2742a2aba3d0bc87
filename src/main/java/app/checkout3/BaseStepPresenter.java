package app.checkout3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import app.presenter.BasePresenter;
import app.services.ServiceProvider;

import booking.StepRenderer;

/**
 * Base of an order step's presenter: the flow's callbacks, the passenger's profile (loaded each
 * time the step is attached), the step's items, and the services it reads them from.
 */
public abstract class BaseStepPresenter extends BasePresenter {
    /** What a step reads: the passenger's profile and the step's texts. */
    public static final class Services {
        public final Users users;
        public final ConsentTexts texts;

        public Services(Users users, ConsentTexts texts) {
            this.users = users;
            this.texts = texts;
        }
    }

    public static final class Users {
        public final ProfileStore profileStore;

        public Users(ProfileStore profileStore) {
            this.profileStore = profileStore;
        }
    }

    public interface ProfileStore {
        Profile load();
    }

    public interface Profile {
        Data getData();
    }

    /** A profile's data: its value. */
    public static final class Data {
        public final Object value;

        public Data(Object value) {
            this.value = value;
        }
    }

    public static final class ConsentTexts {
        public final Supplier<String> consentTitle;

        public ConsentTexts(Supplier<String> consentTitle) {
            this.consentTitle = consentTitle;
        }
    }

    public Object callbacks;
    public Profile profile;
    public final Services services;
    /** The step's items, as last changed. */
    public final List<Object> items = new ArrayList<>();

    protected BaseStepPresenter(ServiceProvider serviceProvider) {
        super(serviceProvider);
        this.services = (Services) serviceProvider.services.get(Services.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        onAttached();
    }

    /** Each attach loads the profile again. */
    public void onAttached() {
        loadProfile();
    }

    public void loadProfile() {
        profile = services.users.profileStore.load();
    }

    public void onItemsChanged(Collection changed) {
        items.clear();
        items.addAll(changed);
    }

    /** The step is done: it closes and the flow goes on. */
    public void submit() {
        close();
    }

    /** Where the step's screen is shown: the presenter's screen context. */
    public Object getHost() {
        return getContext();
    }

    public abstract StepRenderer createRenderer();
}
