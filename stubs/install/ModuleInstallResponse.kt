// Stand-in for Play services' module install response: 0 when the modules are already installed,
// else the id of the install session.
package install

class ModuleInstallResponse(val sessionId: Int)
