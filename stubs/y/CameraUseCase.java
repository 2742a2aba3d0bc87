// Stand-in for CameraX's use case (y.CameraUseCase): told when its camera state is attached.
package y;

public interface CameraUseCase {
    void onStateAttached(CameraUseCase useCase);
}
