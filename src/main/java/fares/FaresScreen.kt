package fares

/** The fares screen of a taxi service, under the name its activity gives it. */
typealias FaresScreen = app.fares.FaresHost
