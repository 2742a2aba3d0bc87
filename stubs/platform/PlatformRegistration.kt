// Stand-in for a platform SDK's registration handle that a wrapper carries.
package platform

interface PlatformRegistration
