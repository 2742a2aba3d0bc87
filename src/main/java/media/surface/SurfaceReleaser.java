/*
 * Implements a ValueConsumer whose cleanup is chosen by kind at construction, with target and
 * texture holding the objects to release. Kind 0 releases an Android Surface and its
 * SurfaceTexture. Kind 1 and every other kind close a render output, remove its surface from the
 * owning processor's map, and detach that surface from the processor's renderer after state and
 * owner checks.
 */
package media.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.dispatch8.SurfaceEvent;
import app.dispatch8.SurfaceResult;

import media.effect.EffectProcessor;
import media.processing.RenderOutput;
import media.processing.SurfaceProcessor;
import media.processing.SurfaceRenderer;
import media.render.RenderChecks;
import callbacks.ValueConsumer;

// Releases the surfaces held for the given kind once the consumed value arrives.
public final class SurfaceReleaser implements ValueConsumer {
    /**
     * 0 selects the Surface path, 1 the SurfaceProcessor path and any other value the
     * EffectProcessor path; target and texture must match the types that path casts them to.
     */
    public final int kind;
    public final Object target;
    public final Object texture;

    public SurfaceReleaser(int kind, Object target, Object texture) {
        this.kind = kind;
        this.target = target;
        this.texture = texture;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Surface surface = (Surface) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.texture;
                SurfaceResult result = (SurfaceResult) obj;
                surface.release();
                surfaceTexture.release();
                return;
            case 1:
                SurfaceProcessor processor = (SurfaceProcessor) this.target;
                RenderOutput output = (RenderOutput) this.texture;
                SurfaceEvent event = (SurfaceEvent) obj;
                // The output is closed before the map lookup, so it is closed even when no surface
                // is registered for it.
                output.close();
                Surface outputSurface = (Surface) processor.outputSurfaces.remove(output);
                // A null result means the output had no registered surface, such as on a repeat
                // call with the same output, so the renderer is left untouched.
                if (outputSurface != null) {
                    SurfaceRenderer renderer = processor.renderer;
                    RenderChecks.checkState(renderer.state, true);
                    RenderChecks.checkOwner(renderer.owner);
                    renderer.removeSurface(outputSurface, true);
                    return;
                }
                return;
            default:
                EffectProcessor effectProcessor = (EffectProcessor) this.target;
                RenderOutput effectOutput = (RenderOutput) this.texture;
                SurfaceEvent effectEvent = (SurfaceEvent) obj;
                effectOutput.close();
                Surface effectSurface = (Surface) effectProcessor.outputSurfaces.remove(effectOutput);
                if (effectSurface != null) {
                    SurfaceRenderer effectRenderer = effectProcessor.renderer;
                    RenderChecks.checkState(effectRenderer.state, true);
                    RenderChecks.checkOwner(effectRenderer.owner);
                    effectRenderer.removeSurface(effectSurface, true);
                    return;
                }
                return;
        }
    }
}
