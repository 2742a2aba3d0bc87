// Stand-in for Compose's FontFamily.Resolver (minified as app.fonts.FontResolver); callers only hold it.
package app.fonts

interface FontResolver
