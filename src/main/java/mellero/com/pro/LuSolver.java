package mellero.com.pro;

/**
 * Solves A x = b using LU decomposition with partial pivoting, through shared static state that is
 * not thread-safe.
 */
public class LuSolver {

    private static double[][] workOne = new double[1][1];
    private static double[][] workTwo = new double[1][1];
    private static double[][] workThree = new double[1][1];
    private static double[][] workFour = new double[1][1];
    private static double epsilon = 0.0;

    public static double[][] toColumn(double[] in){
        double[][] column = new double[in.length][1];
        for (int i = 0; i < in.length; i++){
            column[i][0] = in[i];
        }
        return column;
    }

    // In-place LU decomposition with partial pivoting; returns null if the matrix is degenerate.
    public static double[][] luDecompose (double[][] matrixToDecompose, int n, double tolerance){
        // pivot has n+1 entries: the first n form the row permutation and entry n counts the row
        // swaps.
        pivot = new int[n + 1];
        int counterOne;
        for (counterOne=0; counterOne<=n; counterOne++)
            pivot[counterOne]=counterOne;
        for (int id0=0; id0<n; id0++)
        {
            // Search for maximum in this column
            double maxA=0;
            int imax=id0;
            for (int id1=id0; id1 < n; id1++)
            {
                double absA = Math.abs(matrixToDecompose[id1][id0]);
                if (absA > maxA)
                {
                    maxA = absA;
                    imax = id1;
                }
            }
            // Matrix is degenerate
            if (maxA < tolerance)
                return null;
            if (imax != id0)
            {
                // Pivot rows
                counterOne=pivot[id0];
                pivot[id0]=pivot[imax];
                pivot[imax]=counterOne;
                // Pivot rows of the LU matrix
                double[] ptr = matrixToDecompose[id0];
                matrixToDecompose[id0]=matrixToDecompose[imax];
                matrixToDecompose[imax]=ptr;
                // Counting pivots starting from N (for determinant)
                pivot[n]++;
            }
            // Gaussian elimination
            for (int id1=id0+1; id1 < n; id1++)
            {
                // The multiplier is stored in the lower triangle in place of the zero it produces,
                // so L with an implied unit diagonal and U share one array.
                matrixToDecompose[id1][id0]/=matrixToDecompose[id0][id0];
                for (int id2 = id0+1; id2 < n; id2++)
                    matrixToDecompose[id1][id2]-=matrixToDecompose[id1][id0]*matrixToDecompose[id0][id2];
            }   // Continue with the next column in the outer loop
        }
        return matrixToDecompose;
    }
    public static int[] pivot;
    /** <p>Specify the matrix to solve against, a column vector, and the number of components in the matrix.</p> */
    public static double[][] substitute (double[][] luMatrix, int[] pivotVector, double[][] column, int n)
    {
        // Create a local dynamic array
        double[] x = new double[n];

        // Forward substitution with the row permutation
        for (int id1 = 0; id1 < n; id1++) {
            // Row i of the permuted system takes element pivot[i] of the right-hand side.
            x[id1] = column[pivotVector[id1]][0];
            for (int id2 = 0; id2 < id1 ; id2++){
                x[id1] -= (luMatrix[id1][id2] * x[id2]);
            }
        }

        // Back substitution
        for (int id1 = n-1; id1 >= 0; id1--) {
            for (int id2 = id1+1; id2 < n; id2++)
                x[id1] -= (luMatrix[id1][id2] * x[id2]);
            // Only U has a stored diagonal; L's unit diagonal is why no division is done in
            // forward substitution.
            x[id1] /= luMatrix[id1][id1];
        }
        return toColumn(x);
    }
    /**
     * matrixOne is overwritten by its LU factors and its rows are reordered; the result is an n by
     * 1 column, or null when the matrix is degenerate.
     */
    public static double[][] solve (double[][] matrixOne, double[][] matrixTwo){
        int n = matrixOne.length;
        // N = matrix dimension.
        //Pivot = permutation vector (contains swapped information from forward elimination stage).

        //LU matrix = lower matrix and upper matrix, decomposed in place.
        if (luDecompose(matrixOne, n, 1.0e-54) == null) return null;
        //The answer...
        return substitute (matrixOne, pivot, matrixTwo, n);
    }
}
