// Stand-in for the DI runtime's provided component: what a @Provides method hands out.
package component

interface ProvidedComponent
