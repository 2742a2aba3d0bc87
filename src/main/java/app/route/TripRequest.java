/*
 * Serves as one of three unrelated objects, chosen by the constructor, with the same fields reused
 * by each. As a wrapper around another image stream, it forwards calls to the inner stream under a
 * lock, wraps each acquired frame with a release listener, and counts the frames it hands out. As
 * a session-configuration builder, it gathers targets, options, surfaces and tags, which
 * buildConfig copies into a new SessionConfig. As delivery parameters, parseUrl fills the base
 * URL, method, browser flag, company and card, and the copy constructor copies them. A method
 * meant for another role can cast a field to a type it does not hold, and then fails with
 * ClassCastException.
 */
package app.route;

import android.util.ArrayMap;
import android.view.Surface;

import app.dispatch8.ForwardingFrame;
import app.dispatch8.FrameHolder;
import app.dispatch8.FrameListener;
import app.dispatch8.TaggedCallback;
import app.dispatch8.WrappedFrame;

import app.model.EntityId;
import app.model.GeoLocation;

import app.util4.TextUtils;

import logging.Logger2;

import parcels.ParcelReader;

import app.imaging.ImageListener;
import app.imaging.ImageStream;
import app.imaging.MutableOptions;
import app.imaging.OptionKey;
import app.imaging.OptionSet;
import app.imaging.OptionsBase;
import app.imaging.OutputTarget;
import app.imaging.SessionCallbacks;
import app.imaging.SessionConfig;
import app.imaging.TagBundle;
import app.imaging.TagSnapshot;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

// The fields are shared by the image stream, session configuration and delivery parameter roles of this class.
public final class TripRequest implements ImageStream {

    /**
     * Stream role: the monitor that every forwarded call and markComplete lock. Builder role: the
     * set of targets. Delivery role: the logger used when parsing fails.
     */
    public final Object lock;
    /**
     * Holds the inner ImageStream, the builder's MutableOptions, or the base URL string without
     * its query.
     */
    public Object trackingRequest;
    /**
     * Holds the frame release listener, the callbacks passed on by buildConfig, or the delivery
     * location.
     */
    public Object locationData;
    /**
     * Holds the inner stream's surface, the builder's list of surfaces and callbacks, or the
     * delivery company id.
     */
    public Object businessIdentifier;
    /**
     * Holds the builder's tag bundle, or the delivery card id.
     */
    public Object cardIdentifier;
    /**
     * Set true by markComplete in the stream role; the builder's external-browser setting; or
     * whether the URL asked for an external browser.
     */
    public boolean disableFeedback;
    /**
     * Counts frames handed out, starting at 0; holds the builder's active count, -1 until set; or
     * holds the method, 2 for GET and 1 otherwise.
     */
    public int httpMethod;
    /** As a vertical's label on the main screen: its text (none until set). */
    public Object text;

    // Mode 2 prepares an empty session configuration, any other mode prepares delivery parameters.
    public TripRequest(int mode) {
        // Mode 2 gives the same empty builder state the SessionConfig constructor starts from: no
        // targets, fresh options, active count -1, no surfaces and a new tag bundle. Any other
        // value, such as 0 or 1, gives delivery parameters with a logger and method 1, with the
        // other fields left null or false.
        switch (mode) {
            case 2:
                this.lock = new HashSet();
                this.trackingRequest = MutableOptions.create();
                this.httpMethod = -1;
                this.businessIdentifier = new ArrayList();
                this.disableFeedback = false;
                this.cardIdentifier = TagBundle.create();
                return;
            default:
                this.lock = Logger2.forClass(TripRequest.class);
                this.httpMethod = 1;
                return;
        }
    }

    public TripRequest(ImageStream stream) {
        super();
        this.lock = new Object();
        this.httpMethod = 0;
        this.disableFeedback = false;
        // This listener is given to each wrapped frame by acquireLatestImage and acquireNextImage.
        this.locationData = new FrameReleaseListener(this, 1);
        this.trackingRequest = stream;
        // The inner stream's surface is kept so that close can release it before closing the inner
        // stream.
        this.businessIdentifier = stream.getSurface();
    }

    public TripRequest(SessionConfig config) {
        super();
        this.lock = new HashSet();
        this.trackingRequest = MutableOptions.create();
        this.httpMethod = -1;
        this.businessIdentifier = new ArrayList();
        this.disableFeedback = false;
        this.cardIdentifier = TagBundle.create();
        ((Set) this.lock).addAll(config.targets);
        this.trackingRequest = MutableOptions.copyOf(config.options);
        this.httpMethod = config.activeCount;
        ((ArrayList) this.businessIdentifier).addAll(config.surfaces);
        this.disableFeedback = config.externalBrowser;
        TagSnapshot tags = config.tags;
        // Tags are moved key by key into a fresh map, so later changes to this builder's bundle do
        // not reach the source config's tag map.
        ArrayMap map = new ArrayMap();
        for (String key : (Set<String>) tags.map.keySet()) {
            map.put(key, tags.map.get(key));
        }
        this.cardIdentifier = new TagBundle(map);
    }

    public TripRequest(TripRequest other) {
        super();
        this.lock = Logger2.forClass(TripRequest.class);
        this.httpMethod = 1;
        // Each field is cast to its delivery type, so the source must be delivery parameters or
        // hold nulls; a source built as a stream or builder throws ClassCastException here.
        this.trackingRequest = (String) other.trackingRequest;
        this.businessIdentifier = (EntityId) other.businessIdentifier;
        this.cardIdentifier = (EntityId) other.cardIdentifier;
        this.locationData = (GeoLocation) other.locationData;
        this.disableFeedback = other.disableFeedback;
        this.httpMethod = other.httpMethod;
    }

    /**
     * Each target goes through addItem, so a repeat, in the input or already stored, is skipped.
     */
    public void addAllItems(Collection items) {
        for (OutputTarget target : (Collection<OutputTarget>) items) {
            this.addItem(target);
        }
    }

    public void addItem(OutputTarget target) {
        // A target equal to one already in the list is not added again, so the list keeps
        // first-insertion order.
        ArrayList targets = (ArrayList) this.businessIdentifier;
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public void copyParameters(OptionSet options) {
        for (OptionKey key : options.keys()) {
            OptionsBase current = (MutableOptions) this.trackingRequest;
            try {
                // The value is inserted on the next lines whether or not the key check throws
                // IllegalArgumentException.
                current.checkKey(key);
            }
            catch (IllegalArgumentException e) {
                // an unknown key is not an error here
            }

            Object value = options.get(key);
            ((MutableOptions) this.trackingRequest).insert(key, options.getType(key), value);
        }
    }

    public void markComplete() {
        // Sets the flag and cancels the inner stream under the lock; the stream is closed here
        // only when no wrapped frame was ever handed out, that is, while the count is still 0.
        synchronized (this.lock) {
            this.disableFeedback = true;
            ((ImageStream) this.trackingRequest).cancel();
            if (this.httpMethod == 0) {
                this.close();
            }
        }
    }

    public void parseUrl(GeoLocation location, String url, EntityId defaultCompany, EntityId card) {
        String baseUrl;
        this.locationData = location;
        // Keeps the part before the first '?': for "pay/start?method=get&externalBrowser=TRUE" the
        // base is "pay/start". A URL that is empty or has no '?' is kept whole.
        if ((TextUtils.isNotEmpty(url)) && (url.indexOf("?") >= 0)) {
            baseUrl = url.substring(0, url.indexOf("?"));
        }
        else {
            baseUrl = url;
        }

        this.trackingRequest = baseUrl;
        try {
            // The query is parsed from the full URL, not from the base.
            HashMap params = ParcelReader.parseQuery(url);
            String externalBrowser = (String) params.get("externalBrowser");
            if (TextUtils.isNotEmpty(externalBrowser)) {
                // The match ignores case, so "TRUE" and "true" both set the flag; any other value,
                // or none, clears it.
                this.disableFeedback = Objects.equals(externalBrowser.toLowerCase(), "true");
            }
            else {
                this.disableFeedback = false;
            }

            String method = (String) params.get("method");
            if (TextUtils.isNotEmpty(method)) {
                // In the example, "get" upper-cases to "GET" and gives 2; any other method, or
                // none, gives 1.
                if (Objects.equals(method.toUpperCase(), "GET")) {
                    this.httpMethod = 2;
                }
                else {
                    this.httpMethod = 1;
                }
            }
            else {
                this.httpMethod = 1;
            }

            EntityId companyId = EntityId.parse((String) params.get("companyId"));
            // When parsing gives null, as for a missing companyId, the caller's default company is
            // used.
            if (companyId == null) {
                companyId = defaultCompany;
            }

            this.businessIdentifier = companyId;
            this.cardIdentifier = card;
        }
        catch (Exception e) {
            ((Logger2) this.lock).error("Error on encode delivery parameters.", e);
            // On failure the base URL and location stored above stay in place, and so do any
            // earlier company and card; only the flag and method go back to their defaults.
            this.disableFeedback = false;
            this.httpMethod = 1;
        }
    }

    /** The template type of the request being built (session-configuration role). */
    public int getActiveCount() {
        return this.httpMethod;
    }

    public void setActiveCount(int activeCount) {
        this.httpMethod = activeCount;
    }

    /** Whether the request uses the repeating surface (session-configuration role). */
    public boolean getExternalBrowser() {
        return this.disableFeedback;
    }

    public void setExternalBrowser(boolean externalBrowser) {
        this.disableFeedback = externalBrowser;
    }

    public void addOptions(OptionSet options) {
        this.copyParameters(options);
    }

    /** Adds a capture callback; one already added is skipped. */
    public void addCallback(Object callback) {
        // Callbacks share the list that addItem fills, and buildConfig passes that list on as the
        // surfaces.
        ArrayList callbacks = (ArrayList) this.businessIdentifier;
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public SessionConfig buildConfig() {
        SessionConfig defaults = SessionConfig.DEFAULTS;
        // Targets, surfaces and tags are copied into new collections, so editing this builder
        // after building leaves the returned config's copies as they were.
        ArrayList targets = new ArrayList((HashSet) this.lock);
        OptionsBase options = OptionsBase.from((MutableOptions) this.trackingRequest);
        int activeCount = this.httpMethod;
        ArrayList surfaces = new ArrayList((ArrayList) this.businessIdentifier);
        boolean externalBrowser = this.disableFeedback;
        TagSnapshot tags = (TagBundle) this.cardIdentifier;
        TagSnapshot emptyTags = TagSnapshot.EMPTY;
        ArrayMap map = new ArrayMap();
        for (String key : (Set<String>) tags.map.keySet()) {
            map.put(key, tags.map.get(key));
        }

        // The callbacks are whatever locationData holds; neither builder constructor sets it.
        return new SessionConfig(targets, options, activeCount, surfaces, externalBrowser, new TagSnapshot(map), (SessionCallbacks) this.locationData);
    }

    @Override
    public FrameHolder acquireLatestImage() {
        synchronized (this.lock) {
            FrameHolder image = ((ImageStream) this.trackingRequest).acquireLatestImage();
            ForwardingFrame wrapped;
            if (image != null) {
                // Each frame handed out raises the count that markComplete compares with 0.
                ++this.httpMethod;
                wrapped = new WrappedFrame(image);
                wrapped.setListener((FrameListener) this.locationData);
            }
            else {
                // With no frame available, nothing is counted and null is returned.
                wrapped = null;
            }

            return wrapped;
        }
    }

    @Override
    public void cancel() {
        synchronized (this.lock) {
            ((ImageStream) this.trackingRequest).cancel();
        }
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            // Releases the surface taken from the inner stream at construction, then closes the
            // inner stream.
            Surface surface = (Surface) this.businessIdentifier;
            if (surface != null) {
                surface.release();
            }

            ((ImageStream) this.trackingRequest).close();
        }
    }

    @Override
    public FrameHolder acquireNextImage() {
        synchronized (this.lock) {
            FrameHolder image = ((ImageStream) this.trackingRequest).acquireNextImage();
            ForwardingFrame wrapped;
            if (image != null) {
                // Counts and wraps the frame in the same way as acquireLatestImage.
                ++this.httpMethod;
                wrapped = new WrappedFrame(image);
                wrapped.setListener((FrameListener) this.locationData);
            }
            else {
                wrapped = null;
            }

            return wrapped;
        }
    }

    @Override
    public int getCapacity() {
        synchronized (this.lock) {
            return ((ImageStream) this.trackingRequest).getCapacity();
        }
    }

    @Override
    public int getHeight() {
        synchronized (this.lock) {
            return ((ImageStream) this.trackingRequest).getHeight();
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (this.lock) {
            return ((ImageStream) this.trackingRequest).getMaxImages();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (this.lock) {
            return ((ImageStream) this.trackingRequest).getSurface();
        }
    }

    @Override
    public int getWidth() {
        synchronized (this.lock) {
            return ((ImageStream) this.trackingRequest).getWidth();
        }
    }

    @Override
    public void setOnImageAvailableListener(ImageListener listener, Executor executor) {
        // The caller's listener is wrapped together with this wrapper before it reaches the inner
        // stream.
        synchronized (this.lock) {
            ((ImageStream) this.trackingRequest).setOnImageAvailableListener(new TaggedCallback(1, this, listener), executor);
        }
    }
}
