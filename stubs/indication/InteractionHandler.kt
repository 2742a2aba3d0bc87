// Stand-in for Compose foundation's indication handler: what shows a component's interactions
// (press ripples, focus highlights) as they are collected.
package indication

interface InteractionHandler
