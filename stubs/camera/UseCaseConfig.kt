// Stand-in for CameraX's configuration of a use case of type T.
package camera

interface UseCaseConfig<T>
