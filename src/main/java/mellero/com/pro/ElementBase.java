package mellero.com.pro;

/**
 * One branch of the circuit's netlist: a part's main value between two board nodes, with two more
 * values and a flag whose meaning depends on the part. For the simulation it also holds the part
 * code, its value rows, the matrix rows of its terminals and extra unknowns, and the state its
 * companion models carry from one time step to the next.
 */
public class ElementBase {
    // Gain of the op-amp's amplifier.
    private static final double OPEN_LOOP_GAIN = 1e5;
    protected double value;
    protected int node1 = -1, node2 = -1;
    protected double value2, value3;
    protected boolean flag;
    // Part code, value rows, matrix row of each terminal (-1: the reference) and of the extra
    // unknowns (branch currents), companion state, and the reading of a meter.
    int code;
    double[] rows = new double[4];
    int[] terminals = {-1, -1, -1, -1};
    int branch = -1, branch2 = -1;
    double lastVoltage, lastCurrent, reading;

    public ElementBase() {
    }

    public ElementBase(double value, int node1, int node2, double value2, double value3, boolean flag) {
        this.value = value;
        this.node1 = node1;
        this.node2 = node2;
        this.value2 = value2;
        this.value3 = value3;
        this.flag = flag;
    }

    /**
     * Unknowns beyond the node voltages that the part's model needs: the currents through its
     * voltage-defined branches.
     */
    int branchCount() {
        switch (code) {
            case 5: case 6: case 9: case 11: case 15: case 17: case 19: case 20:
                return 1;
            case 18:
                return 2;
        }
        return 0;
    }

    /**
     * Sets the companion state at the start of a run: a capacitor's initial voltage, an
     * inductor's initial current.
     */
    void start() {
        lastVoltage = code == 1 ? rows[1] : 0;
        lastCurrent = code == 2 ? rows[1] : 0;
    }

    private static double at(double[] x, int row) {
        return row < 0 ? 0 : x[row];
    }

    private static void add(double[][] a, int row, int column, double v) {
        if (row >= 0 && column >= 0) a[row][column] += v;
    }

    private static void conductance(double[][] a, int p, int q, double g) {
        add(a, p, p, g);
        add(a, q, q, g);
        add(a, p, q, -g);
        add(a, q, p, -g);
    }

    /**
     * A current i that leaves node p through the part and enters node q.
     */
    private static void current(double[] b, int p, int q, double i) {
        if (p >= 0) b[p] -= i;
        if (q >= 0) b[q] += i;
    }

    /**
     * V(p) - V(q) = v, with branch k the current that enters the part at p.
     */
    private static void voltage(double[][] a, double[] b, int p, int q, int k, double v) {
        add(a, p, k, 1);
        add(a, q, k, -1);
        add(a, k, p, 1);
        add(a, k, q, -1);
        b[k] += v;
    }

    private double capacitorConductance(double dt) {
        return 2 * rows[0] / dt;
    }

    private double inductorConductance(double dt) {
        return dt / (2 * rows[0]);
    }

    private double sine(double time) {
        return rows[0] * Math.sin(2 * Math.PI * rows[1] * time + Math.toRadians(rows[2])) + rows[3];
    }

    /**
     * Adds the part's model, linearised at the guess x, to the system a x = b at the given time.
     */
    void stamp(double[][] a, double[] b, double[] x, double time, double dt) {
        int t1 = terminals[0], t2 = terminals[1], t3 = terminals[2], t4 = terminals[3];
        switch (code) {
            case 0:
                conductance(a, t1, t2, 1 / Math.max(Math.abs(rows[0]), 1e-3));
                break;
            case 1: {
                double g = capacitorConductance(dt);
                conductance(a, t1, t2, g);
                current(b, t1, t2, -(g * lastVoltage + lastCurrent));
                break;
            }
            case 2: {
                double g = inductorConductance(dt);
                conductance(a, t1, t2, g);
                current(b, t1, t2, lastCurrent + g * lastVoltage);
                break;
            }
            case 5:
                voltage(a, b, t1, t2, branch, rows[0]);
                break;
            case 6:
                voltage(a, b, t1, t2, branch, sine(time));
                break;
            case 7:
                current(b, t2, t1, rows[0]);
                break;
            case 8:
                current(b, t2, t1, sine(time));
                break;
            case 9: {
                double out = OPEN_LOOP_GAIN * (at(x, t1) - at(x, t2));
                if (out > Math.abs(rows[0])) {
                    voltage(a, b, t3, -1, branch, Math.abs(rows[0]));
                } else if (out < -Math.abs(rows[1])) {
                    voltage(a, b, t3, -1, branch, -Math.abs(rows[1]));
                } else {
                    voltage(a, b, t3, -1, branch, 0);
                    add(a, branch, t1, -OPEN_LOOP_GAIN);
                    add(a, branch, t2, OPEN_LOOP_GAIN);
                }
                break;
            }
            case 11:
                voltage(a, b, t1, t2, branch, 0);
                break;
            case 12:
                current(b, t2, t1, 1e-3);
                break;
            case 13:
                if (rows[0] == 1) conductance(a, t1, t2, 1e3);
                break;
            case 15:
                voltage(a, b, t3, t4, branch, 0);
                add(a, branch, t1, -rows[0]);
                add(a, branch, t2, rows[0]);
                break;
            case 16:
                add(a, t3, t1, rows[0]);
                add(a, t3, t2, -rows[0]);
                add(a, t4, t1, -rows[0]);
                add(a, t4, t2, rows[0]);
                break;
            case 17:
                voltage(a, b, t1, t2, branch, 0);
                add(a, t3, branch, rows[0]);
                add(a, t4, branch, -rows[0]);
                break;
            case 18:
                voltage(a, b, t1, t2, branch, 0);
                voltage(a, b, t3, t4, branch2, 0);
                add(a, branch2, branch, -rows[0]);
                break;
            case 19:
                // Ideal transformer: V(secondary) = n V(primary), I(secondary) = -I(primary) / n.
                add(a, t1, branch, 1);
                add(a, t2, branch, -1);
                add(a, t3, branch, -1 / rows[0]);
                add(a, t4, branch, 1 / rows[0]);
                add(a, branch, t3, 1);
                add(a, branch, t4, -1);
                add(a, branch, t1, -rows[0]);
                add(a, branch, t2, rows[0]);
                break;
            case 20:
                voltage(a, b, t1, t2, branch, rows[0] * Math.signum(Math.sin(2 * Math.PI * rows[1] * time)) + rows[2]);
                break;
            case 31:
                conductance(a, t1, rows[0] == 1 ? t3 : t2, 1e3);
                break;
            case 33: {
                double wiper = Math.max(0, Math.min(100, rows[1])) / 100;
                conductance(a, t1, t2, 1 / Math.max(rows[0] * wiper, 1e-3));
                conductance(a, t2, t3, 1 / Math.max(rows[0] * (1 - wiper), 1e-3));
                break;
            }
        }
    }

    /**
     * Keeps what the companion models need from the solved step x, and the meters' readings.
     */
    void accept(double[] x, double dt) {
        double v = at(x, terminals[0]) - at(x, terminals[1]);
        if (code == 1) {
            double g = capacitorConductance(dt);
            lastCurrent = g * v - (g * lastVoltage + lastCurrent);
        } else if (code == 2) {
            double g = inductorConductance(dt);
            lastCurrent = g * v + lastCurrent + g * lastVoltage;
        }
        lastVoltage = v;
        if (code == 10) reading = v;
        else if (code == 11) reading = x[branch];
        else if (code == 12) reading = v / 1e-3;
    }
}
