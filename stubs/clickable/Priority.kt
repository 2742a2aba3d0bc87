// Stand-in for Compose foundation's MutatePriority: who may interrupt a running mutation (a scroll,
// a drag); a higher priority cancels a lower one.
package clickable

enum class Priority {
    Default,
    UserInput,
    PreventUserInput,
}
