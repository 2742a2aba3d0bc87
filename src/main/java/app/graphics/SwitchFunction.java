/*
 * A single class that serves as many small callbacks, with the int kind fixed at construction
 * choosing what each interface method does. The double apply implements the sRGB transfer curves.
 * test answers predicates about errors, flags, attachments and Optionals, and then reports whether
 * a crash report task was enqueued. The one-argument apply maps config nodes, fetch results,
 * attachments, sessions and content pages into app values, while the two-argument apply ignores
 * kind and just pairs an Optional with a List. Passing a value of the wrong type for a kind fails
 * with ClassCastException at the cast.
 */
package app.graphics;

import android.adservices.measurement.MeasurementManager;
import android.util.Log;

import app.screens.ActionEvent;
import app.screens.ActionType;
import app.screens.DocumentText;
import app.attachments.AttachmentItem;
import app.colorspace.TransferFunction;
import app.config.ConfigNode;
import app.content.ContentPage;
import app.content.ContentType;
import app.crashlogging.CrashLogger;
import app.crashreport.EnqueuedReport;
import app.documents.DocumentImage;
import app.errors.ErrorClassifier;
import app.failures.ConfigFetchException;
import app.fetch.FetchResult;
import app.functional.Operation;
import app.http.HttpResponse;
import entities.EntryMapper;
import app.common.StringChecks;
import parsing.Numbers;
import app.profiles.CurrentProfile;
import functions.Combiner;
import app.rule.Condition;
import functions.Mapper;
import app.records.CombinedResult;
import app.records.CombinedResultSupport;
import app.remote.EntryDetails;
import app.remote.LocalEntry;
import app.remote.LocalState;
import app.remote.RemoteEntry;
import app.remote.RemoteState;
import app.session2.SessionState;
import app.throttle.QuotaWindowScheme;
import app.wrappers.Wrapper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class SwitchFunction implements Continuation, Operation, Mapper, c70.j_2, Combiner, TransferFunction {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    public static MeasurementManager toMeasurementManager(Object manager) {
        return (MeasurementManager) manager;
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    // kind 28 encodes linear values to sRGB, every other kind decodes sRGB to linear
    @Override
    public final double apply(double d) {
        switch (this.kind) {
            case 28:
                {
                    double magnitude;
                    // Works on the magnitude and restores the sign at the end, so the curve is
                    // mirrored for negative inputs: -x yields the negative of x's result.
                    if (d < 0.0) {
                        magnitude = -d;
                    } else {
                        magnitude = d;
                    }
                    double divisor;
                    // Below the threshold the curve is linear. For example, 0.001 is under it, so
                    // the result is 0.001 / 0.07739938080495357 ≈ 0.0129.
                    if (magnitude >= 0.0031308049535603718) {
                        magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;
                        divisor = 0.9478672985781991;
                    } else {
                        divisor = 0.07739938080495357;
                    }
                    return Math.copySign(magnitude / divisor, d);
                }
            default:
                {
                    double magnitude;
                    if (d < 0.0) {
                        magnitude = -d;
                    } else {
                        magnitude = d;
                    }
                    // The inverse curve. For example, 0.5 is above 0.04045, so it gives
                    // (0.9478672985781991 × 0.5 + 0.05213270142180095)^2.4 = 0.5261^2.4 ≈ 0.214.
                    return Math.copySign(magnitude >= 0.04045
                            ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                            : magnitude * 0.07739938080495357, d);
                }
        }
    }

    /**
     * Ignores kind. The two arguments must be an Optional and a List, which are paired into a
     * CombinedResult.
     */
    @Override
    public Object apply(Object first, Object second) {
        Optional optional = (Optional) first;
        List list = (List) second;
        int marker = CombinedResultSupport.MARKER;
        return new CombinedResult(optional, list);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            // Kinds 12 and 13 behave identically: each returns true when the classifier puts the
            // throwable in category 3 or 4.
            case 12:
                {
                    int code = ErrorClassifier.classify((Throwable) obj);
                    return code == 4 || code == 3;
                }
            case 13:
                {
                    int code = ErrorClassifier.classify((Throwable) obj);
                    return code == 4 || code == 3;
                }
            case 15:
                // Negates the flag; a null Boolean throws NullPointerException on unboxing.
                return !(Boolean) obj;
            case 17:
                return ((AttachmentItem) obj).type == ContentType.IMAGE;
            // Every kind not listed, including 28, treats the argument as an Optional and tests
            // whether it is present.
            default:
                return ((Optional) obj).isPresent();
        }
    }

    /**
     * Returns true whenever the task succeeded, even when the report file could not be deleted. A
     * failed task is logged with its exception and yields false; the exception is not rethrown.
     */
    @Override
    public Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            EnqueuedReport report = (EnqueuedReport) task.getResult();
            String message = "Crashlytics report successfully enqueued to DataTransport: " + report.reportId;
            CrashLogger logger = CrashLogger.INSTANCE;
            logger.debug(message);
            File reportFile = report.reportFile;
            boolean delete = reportFile.delete();
            enqueued = true;
            if (delete) {
                logger.debug("Deleted report file: " + reportFile.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                    task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    public SwitchFunction(Object ignored, int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object result = null;
        long zero = 0L;
        int defaultMode = 2;
        switch (kind) {
            // Kinds not listed here fall to the default branch, which reads a page total from an
            // Optional.
            case 11:
                return ((Wrapper) obj).unwrap();
            case 14:
                {
                    ConfigNode node = (ConfigNode) obj;
                    if (node != null) {
                        Long duration = Numbers.parseLong(node.getString("duration", null));
                        Long quota = Numbers.parseLong(node.getString("quota", null));
                        // The mode is 1 for type "end" and 2 for any other or missing type. For
                        // example, duration "60", quota "5" and no type give QuotaWindowScheme(2,
                        // 60, 5). A duration or quota that is null or not above 0 gives null, as
                        // does a null node.
                        int mode = "end".equals(node.getString("type", null)) ? 1 : defaultMode;
                        if (duration != null && duration > 0L && quota != null && quota > 0L) {
                            long durationValue = duration;
                            long quotaValue = quota;
                            result = new QuotaWindowScheme(mode, durationValue, quotaValue);
                        }
                    }
                    return result;
                }
            case 16:
                {
                    HttpResponse response = ((FetchResult) obj).response;
                    // Only status 200 with a non-empty byte body passes. Both failures throw
                    // ConfigFetchException with the same arguments.
                    if (response.code != 200) {
                        throw new ConfigFetchException("Response code is not 200.", 2, '\0');
                    }
                    byte[] body = (byte[]) response.body;
                    if (body == null || body.length == 0) {
                        throw new ConfigFetchException("No data in config.", 2, '\0');
                    }
                    return body;
                }
            case 18:
                {
                    AttachmentItem item = (AttachmentItem) obj;
                    // The action depends only on whether source has a value; name and source both
                    // travel in the DocumentText.
                    ActionType imageCaptionAction = StringChecks.hasValue(item.source) ? ActionType.EDIT_IMAGE : ActionType.SET_IMAGE;
                    String name = item.name;
                    String source = item.source;
                    DocumentText text = new DocumentText(name, source);
                    return new ActionEvent(imageCaptionAction, text);
                }
            case 20:
                // Optional.get throws NoSuchElementException on an empty Optional, so callers must
                // filter first, for example with the presence test.
                return (DocumentImage) ((Optional) obj).get();
            case 21:
                {
                    DocumentImage image = (DocumentImage) obj;
                    ActionType type = ActionType.SET_DOCUMENT_IMAGE;
                    return new ActionEvent(type, image);
                }
            case 22:
                {
                    CurrentProfile profile = ((SessionState) obj).profile;
                    // Never returns null; a missing profile becomes CurrentProfile.EMPTY.
                    return profile == null ? CurrentProfile.EMPTY : profile;
                }
            case 24:
                {
                    Optional optional = (Optional) obj;
                    // Defaults to an empty list when the Optional is empty, the page is null or
                    // its items are null.
                    Object entries = Collections.EMPTY_LIST;
                    if (optional.isPresent()) {
                        ContentPage page = (ContentPage) optional.get();
                        if (page != null) {
                            ArrayList items = page.items;
                            if (items != null) {
                                int size = items.size();
                                ArrayList list = new ArrayList<>(size);
                                for (RemoteEntry remoteEntry : (ArrayList<RemoteEntry>) items) {
                                    int marker = EntryMapper.MARKER;
                                    LocalEntry localEntry;
                                    // A null remote entry becomes a null slot, so the output keeps
                                    // the input's size and order. A missing details object leaves
                                    // the label null.
                                    if (remoteEntry == null) {
                                        localEntry = null;
                                    } else {
                                        RemoteState state = remoteEntry.state;
                                        EntryDetails details = remoteEntry.details;
                                        String label = details != null ? details.label : null;
                                        LocalState localState = EntryMapper.convert(state);
                                        localEntry = new LocalEntry();
                                        localEntry.state = localState;
                                        localEntry.label = label;
                                    }
                                    list.add(localEntry);
                                }
                                result = list;
                            }
                        }
                        if (result != null) {
                            entries = result;
                        }
                    }
                    return entries;
                }
            default:
                {
                    Optional optional = (Optional) obj;
                    // An empty Optional gives 0L; a present one must hold a non-null ContentPage.
                    return optional.isPresent() ? ((ContentPage) optional.get()).total : zero;
                }
        }
    }
}
