// The DI runtime's Factory (s50.c_2) and Provider (s50.f_2) under the names app/async/ServiceFactory.kt imports.
package s50

typealias Provider = c_2
typealias ProviderFactory = f_2
