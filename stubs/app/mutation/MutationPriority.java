// Stand-in for Compose's MutatePriority (app.mutation.MutationPriority): how a scroll or animation
// ranks against another running on the same state, lowest first.
package app.mutation;

public enum MutationPriority {
    Default,
    UserInput,
    PreventUserInput
}
