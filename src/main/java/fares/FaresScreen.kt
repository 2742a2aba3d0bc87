package fares

/**
 * The fares screen of a taxi service.
 */
interface FaresScreen
