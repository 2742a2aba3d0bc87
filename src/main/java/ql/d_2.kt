package ql

/** The event builder's action mapper under its minified name: one [screen.ActionMapper] per input stream. */
typealias d_2 = screen.ActionMapper
