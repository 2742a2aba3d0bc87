// Stand-in for CameraX's effect surface processor: its outputs and renderer, as for a plain
// surface processor.
package media.effect

import media.processing.SurfaceProcessor
import media.processing.SurfaceRenderer

class EffectProcessor(renderer: SurfaceRenderer) : SurfaceProcessor(renderer)
