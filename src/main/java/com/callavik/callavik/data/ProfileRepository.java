package com.callavik.callavik.data;

import android.support.annotation.Nullable;

import com.callavik.callavik.data.model.Profile;
import com.callavik.callavik.data.remote.ApiService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * Keeps the signed-in user's profile. It is filled from the user data (DataRepository) or
 * loaded from the API when someone observes it before that, and every update goes to the
 * observers.
 */
public class ProfileRepository {

    private final ApiService api;

    private BehaviorSubject<Profile> profileRelay = BehaviorSubject.create();

    @Nullable
    private Disposable loadSubscription;

    public ProfileRepository(ApiService api) {
        this.api = api;
    }

    /**
     * The last known profile, or null while none is loaded.
     */
    @Nullable
    public Profile getProfile() {
        return profileRelay.getValue();
    }

    /**
     * The profile updates, without starting a load.
     */
    public Observable<Profile> getProfileRelay() {
        return profileRelay;
    }

    /**
     * The profile updates; loads the profile first when none is known yet.
     */
    public Observable<Profile> observeProfile() {
        if (!profileRelay.hasValue() && (loadSubscription == null || loadSubscription.isDisposed())) {
            loadSubscription = loadRemoteProfile().subscribe(
                    this::updateProfile,
                    throwable -> Timber.e(throwable, "error while loading the profile"));
        }
        return profileRelay;
    }

    /**
     * Fetches the profile from the API; the caller decides whether to keep it (updateProfile).
     */
    public Single<Profile> loadRemoteProfile() {
        return api.getProfile().subscribeOn(Schedulers.io());
    }

    public void updateProfile(Profile profile) {
        profileRelay.onNext(profile);
    }

    /**
     * Forgets the profile, e.g. on logout. Subscribers of the old relay get no further values.
     */
    public void reset() {
        if (loadSubscription != null) {
            loadSubscription.dispose();
            loadSubscription = null;
        }
        profileRelay = BehaviorSubject.create();
    }
}
