package it.lannono.androidutils.exceptions

/** A required parameter was left empty. */
class NessunParametroException : Exception()
