package matrix

/**
 * A 3 by 3 matrix, its nine values row by row.
 */
class Matrix3(@JvmField val values: FloatArray = FloatArray(9))
