// Stand-in for Compose's disposable-effect state: what an effect keeps until it is disposed.
package disposables

class DisposableState
