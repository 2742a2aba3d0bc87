// Stand-in for WorkManager's block run for a future (minified as e1.e0_2): no argument, no result.
package e1

typealias e0_2 = effects.EffectBlock
