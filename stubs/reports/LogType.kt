// Stand-in for the events SDK's instrument report kinds.
package reports

enum class LogType {
    Analysis,
}
