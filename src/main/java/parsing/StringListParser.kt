package parsing

/** The step lists' parser under the name the single-choice steps use. */
typealias StringListParser = ListParser
