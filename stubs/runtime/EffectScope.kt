// Stand-in for Compose's DisposableEffectScope: the scope an effect's body runs in.
package runtime

interface EffectScope
