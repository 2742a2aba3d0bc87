package matrix

/**
 * Something whose transform is a matrix.
 */
interface MatrixSource
