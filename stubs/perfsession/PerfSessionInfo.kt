// Stand-in for Firebase Performance's session, which the session manager is handed.
package perfsession

class PerfSessionInfo
