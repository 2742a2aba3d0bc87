/*
 * Builds the option set for one camera use case and turns it into settings or a merged read-only
 * wrapper. The mode picks the use case: 1 for image analysis, 2 for preview and 3 for stream
 * sharing. Construction can check an existing target class and fill in the capture type, target
 * class, a unique target name and, for preview, an image limit. Those defaults are applied to the
 * options object the caller passes in, so that object is changed. After construction, setOption
 * adds capture-request values at required priority, and getUseCaseConfig or buildMergedConfig
 * reads the result.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;

import app.async.DispatchCallback;
import app.core.DelegatingWrapper;

import app.dispatch8.AnalysisUseCase;
import app.dispatch8.ConfigBuilder;
import app.dispatch8.PreviewUseCase;

import interop.CaptureOptions;

import streamsharing.StreamSharingSettings;
import streamsharing.StreamSharingUseCase;

import usecase.AnalysisSettings;
import usecase.CaptureType;
import usecase.ConfigProvider;
import usecase.ImageInputSettings;
import usecase.ImmutableOptions;
import app.imaging.MutableOptions;
import app.imaging.OptionKey;
import app.imaging.OptionPriority;
import usecase.OptionsSource;
import usecase.PreviewSettings;
import usecase.ReadableOptions;
import usecase.UseCaseSettings;

import java.util.UUID;

import media.surface.TargetSettings;

public final class CameraConfigBuilder implements ConfigBuilder, ConfigProvider
{
    /**
     * Public and mutable: getMutableConfig and getUseCaseConfig read it on each call, so changing
     * it after construction changes what they return but leaves the defaults already written.
     */
    public int mode;
    public final MutableOptions configuration;

    /**
     * Starts in mode 0, where the int constructor skips all target defaults. cameraInfo then
     * visits its options through a callback bound to this builder and to cameraInfo.
     */
    public static CameraConfigBuilder create(OptionsSource cameraInfo)
    {
        CameraConfigBuilder builder = new CameraConfigBuilder(0);
        cameraInfo.visitOptions(new DispatchCallback(15, builder, cameraInfo));
        return builder;
    }

    /**
     * Defaults apply only for modes 1 and 2. For example, new CameraConfigBuilder(3) or (0) keeps
     * a fresh, empty option set with no target class, capture type or name.
     */
    public CameraConfigBuilder(int mode)
    {
        this(MutableOptions.create(), mode, mode == 1 || mode == 2);
    }

    /**
     * Always applies the defaults, so the given options are checked and filled in place.
     */
    public CameraConfigBuilder(MutableOptions mutableConfig, int mode)
    {
        this(mutableConfig, mode, true);
    }

    /**
     * Checks the target class already set in the options and fills in the capture type, target
     * class and target name for the use case chosen by mode.
     */
    private CameraConfigBuilder(MutableOptions mutableConfig, int mode, boolean applyTargetDefaults)
    {
        this.mode = mode;
        // Without defaults the options are kept exactly as given, with no target-class check.
        if (!applyTargetDefaults)
        {
            this.configuration = mutableConfig;
            return;
        }
        switch (mode)
        {
            case 3:
            {
                this.configuration = mutableConfig;
                OptionKey targetClassKey = TargetSettings.TARGET_CLASS;
                Class targetClass = null;
                // retrieve throws IllegalArgumentException for a key that is not set. That is
                // caught and treated as null, meaning no class has been chosen yet.
                try
                {
                    targetClass = (Class) mutableConfig.retrieve(targetClassKey);
                } catch (IllegalArgumentException e)
                {
                }
                // A target class that is already set must match this use case. Any other class
                // rejects the options before anything is written.
                if (targetClass != null && !targetClass.equals(StreamSharingUseCase.class))
                {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
                }
                this.configuration.insert(UseCaseSettings.CAPTURE_TYPE, CaptureType.STREAM_SHARING);
                MutableOptions builder = this.configuration;
                Class clazz = StreamSharingUseCase.class;
                builder.insert(TargetSettings.TARGET_CLASS, clazz);
                OptionKey configId = TargetSettings.TARGET_NAME;
                Object targetName = null;
                try
                {
                    targetName = builder.retrieve(configId);
                } catch (IllegalArgumentException e)
                {
                }
                // A name that is already set is kept. Otherwise the name is the class's canonical
                // name, a hyphen and a random UUID, so two builders never share a generated name.
                if (targetName == null)
                {
                    String id = clazz.getCanonicalName() + "-" + UUID.randomUUID();
                    builder.insert(configId, id);
                }
                return;
            }
            case 2:
            {
                this.configuration = mutableConfig;
                OptionKey targetClassKey = TargetSettings.TARGET_CLASS;
                Class targetClass2 = null;
                try
                {
                    targetClass2 = (Class) mutableConfig.retrieve(targetClassKey);
                } catch (IllegalArgumentException e)
                {
                }
                if (targetClass2 != null && !targetClass2.equals(PreviewUseCase.class))
                {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass2);
                }
                this.configuration.insert(UseCaseSettings.CAPTURE_TYPE, CaptureType.PREVIEW);
                MutableOptions builder = this.configuration;
                Class clazz = PreviewUseCase.class;
                builder.insert(TargetSettings.TARGET_CLASS, clazz);
                OptionKey idKey = TargetSettings.TARGET_NAME;
                Object cameraId = null;
                try
                {
                    cameraId = builder.retrieve(idKey);
                } catch (IllegalArgumentException e)
                {
                }
                if (cameraId == null)
                {
                    String id = clazz.getCanonicalName() + "-" + UUID.randomUUID();
                    builder.insert(idKey, id);
                }
                // -1 stands for absent. A missing key leaves the initial -1, so both an unset key
                // and a stored -1 end up as 2, while a stored 4 stays 4.
                OptionKey maxImagesKey = ImageInputSettings.MAX_IMAGES;
                Object maxImagesCount = -1;
                try
                {
                    maxImagesCount = mutableConfig.retrieve(maxImagesKey);
                } catch (IllegalArgumentException e)
                {
                }
                if (((Integer) maxImagesCount).intValue() == -1)
                {
                    mutableConfig.insert(ImageInputSettings.MAX_IMAGES, 2);
                }
                return;
            }
            // Any mode other than 2 or 3 that reaches here gets the image analysis defaults,
            // including mode 0 through the options constructor.
            default:
            {
                this.configuration = mutableConfig;
                OptionKey targetClassKey = TargetSettings.TARGET_CLASS;
                Class targetClass = null;
                try
                {
                    targetClass = (Class) mutableConfig.retrieve(targetClassKey);
                } catch (IllegalArgumentException e)
                {
                }
                if (targetClass != null && !targetClass.equals(AnalysisUseCase.class))
                {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
                }
                this.configuration.insert(UseCaseSettings.CAPTURE_TYPE, CaptureType.IMAGE_ANALYSIS);
                MutableOptions builder = this.configuration;
                Class clazz = AnalysisUseCase.class;
                builder.insert(TargetSettings.TARGET_CLASS, clazz);
                OptionKey configId = TargetSettings.TARGET_NAME;
                Object targetName = null;
                try
                {
                    targetName = builder.retrieve(configId);
                } catch (IllegalArgumentException e)
                {
                }
                if (targetName == null)
                {
                    String id = clazz.getCanonicalName() + "-" + UUID.randomUUID();
                    builder.insert(configId, id);
                }
            }
        }
    }

    /**
     * Converts the camera2 key with CaptureOptions.keyFor and stores the value at REQUIRED
     * priority in the same options the use-case defaults went into.
     */
    public void setOption(CaptureRequest.Key key, Object valueObj)
    {
        OptionKey keyObj = CaptureOptions.keyFor(key);
        configuration.insertWithPriority(keyObj, OptionPriority.REQUIRED, valueObj);
    }

    public DelegatingWrapper buildMergedConfig()
    {
        // Wraps an immutable form of the current options with tag 5. Options set afterwards go
        // into configuration, not into this wrapper's input.
        return new DelegatingWrapper(ImmutableOptions.from(this.configuration), 5);
    }

    @Override
    public ReadableOptions getMutableConfig()
    {
        // Modes 1 to 3 return the live mutable options themselves. Mode 0 and any other value
        // reach throw null, which throws NullPointerException.
        switch (mode)
        {
            case 0:
                throw null;
            case 1:
                return this.configuration;
            case 2:
                return this.configuration;
            case 3:
                return this.configuration;
            default:
                throw null;
        }
    }

    @Override
    public UseCaseSettings getUseCaseConfig()
    {
        // Mode 1 gives analysis settings and mode 2 preview settings. Every other mode, including
        // 0 and 3, gives stream sharing settings. Each call builds a new settings object from an
        // immutable form of the options.
        switch (mode)
        {
            case 1:
                return new AnalysisSettings(ImmutableOptions.from(this.configuration));
            case 2:
                return new PreviewSettings(ImmutableOptions.from(this.configuration));
            default:
                return new StreamSharingSettings(ImmutableOptions.from(this.configuration));
        }
    }
}
