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
    // Forward drop at 10 mA of each LED type (red, green, blue, yellow, orange) and its colour.
    private static final double[] LED_DROP = {1.8, 2.1, 3.0, 2.0, 1.9};
    static final int[] LED_COLOR = {0xFFFF3030, 0xFF30FF30, 0xFF5080FF, 0xFFFFFF30, 0xFFFF9020};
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
    // Thermal voltage (record slot 44) and the junction voltages of the last Newton step.
    double thermal = 0.0258;
    private double[] junction = new double[2];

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
        // Must match the cases in stamp that use branch; code 18 also uses branch2.
        switch (code) {
            case 5: case 6: case 9: case 11: case 15: case 17: case 19: case 20: case 27: case 28:
            case 29: case 30: case 32: case 34: case 35:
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
        // rows[1] holds a capacitor's initial voltage and an inductor's initial current.
        lastVoltage = code == 1 ? rows[1] : 0;
        lastCurrent = code == 2 ? rows[1] : 0;
    }

    private static double at(double[] x, int row) {
        // Row -1 is the reference node, held at 0 V.
        return row < 0 ? 0 : x[row];
    }

    private static void add(double[][] a, int row, int column, double v) {
        // Entries in the reference row or column are dropped, which grounds that terminal.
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

    /**
     * Limits a junction voltage's Newton step so that the exponential can't run away: past the
     * critical voltage a large step grows only logarithmically.
     */
    static double limitStep(double next, double previous, double nvt, double saturation) {
        // Critical voltage, past which the junction current grows too steeply to step freely. For
        // nvt = 0.0258 and saturation 1e-15 it is about 0.79 V.
        double critical = nvt * Math.log(nvt / (Math.sqrt(2) * saturation));
        if (next > critical && Math.abs(next - previous) > 2 * nvt) {
            if (previous > 0) {
                double arg = 1 + (next - previous) / nvt;
                // A step whose log argument is not positive falls back to the critical voltage.
                next = arg > 0 ? previous + nvt * Math.log(arg) : critical;
            } else {
                next = nvt * Math.log(next / nvt);
            }
        }
        return next;
    }

    /**
     * Adds currents into the part's nodes, linearised at the terminal voltages v: current[k] enters
     * the part at node nodes[k], and jacobian[k][j] is its derivative by the voltage of nodes[j].
     */
    private static void linearised(double[][] a, double[] b, int[] nodes, double[] v, double[] current, double[][] jacobian) {
        for (int k = 0; k < nodes.length; k++) {
            if (nodes[k] < 0) continue;
            // Newton companion: once solved, the node currents equal current(v0) + J (v - v0).
            // Each Jacobian row sums to zero, so only differences within v matter, and callers may
            // pass voltages relative to one terminal.
            double rhs = -current[k];
            for (int j = 0; j < nodes.length; j++) {
                add(a, nodes[k], nodes[j], jacobian[k][j]);
                rhs += jacobian[k][j] * v[j];
            }
            b[nodes[k]] += rhs;
        }
    }

    private double emission() {
        return code == 21 ? rows[0] : code == 22 ? 2 : 1;
    }

    private double saturation() {
        if (code == 21) return rows[1];
        // Chosen so that the LED passes 10 mA at its listed drop with emission 2. For red, 1.8 V
        // gives about 7e-18 A. An out-of-range type clamps to the first or last entry.
        if (code == 22) return 0.01 / Math.exp(LED_DROP[(int) Math.max(0, Math.min(4, rows[0]))] / (2 * thermal));
        return 1e-15;
    }

    /**
     * The diode current at vd and its derivative; a zener also conducts in reverse past its
     * voltage.
     */
    private double[] diode(double vd) {
        double nvt = emission() * thermal, e = Math.exp(vd / nvt);
        double[] result = {saturation() * (e - 1), saturation() * e / nvt};
        if (code == 36) {
            // Reverse breakdown current is 1 mA at vd = -rows[0] and rises e-fold for each thermal
            // voltage beyond that.
            double z = 1e-3 * Math.exp(-(vd + rows[0]) / thermal);
            result[0] -= z;
            result[1] += z / thermal;
        }
        return result;
    }

    private void stampDiode(double[][] a, double[] b, double[] x) {
        double nvt = emission() * thermal;
        double vd = limitStep(at(x, terminals[0]) - at(x, terminals[1]), junction[0], nvt, saturation());
        if (code == 36) {
            // The breakdown junction is limited separately, with the 1 mA scale as its saturation.
            vd = -rows[0] - limitStep(-(vd + rows[0]), junction[1], thermal, 1e-3);
            junction[1] = -(vd + rows[0]);
        }
        // The limited voltage, not the solved one, is kept as the next iteration's linearisation
        // point.
        junction[0] = vd;
        double[] d = diode(vd);
        linearised(a, b, new int[] {terminals[0], terminals[1]}, new double[] {vd, 0},
                new double[] {d[0], -d[0]}, new double[][] {{d[1], -d[1]}, {-d[1], d[1]}});
    }

    /**
     * Ebers-Moll transistor: base, collector and emitter at terminals 1, 2, 3 for NPN and 1, 3, 2
     * for PNP, whose voltages and currents have the opposite sign.
     */
    private void stampBipolar(double[][] a, double[] b, double[] x) {
        double p = code == 25 ? 1 : -1, is = rows[2];
        int base = terminals[0], collector = code == 25 ? terminals[1] : terminals[2],
                emitter = code == 25 ? terminals[2] : terminals[1];
        double vbe = limitStep(p * (at(x, base) - at(x, emitter)), junction[0], thermal, is);
        double vbc = limitStep(p * (at(x, base) - at(x, collector)), junction[1], thermal, is);
        junction[0] = vbe;
        junction[1] = vbc;
        double ef = Math.exp(vbe / thermal), er = Math.exp(vbc / thermal);
        double forward = is * (ef - 1), reverse = is * (er - 1), gf = is * ef / thermal, gr = is * er / thermal;
        // rows[0] and rows[1] divide the forward and reverse currents, so both must be non-zero.
        double ic = forward - reverse * (1 + 1 / rows[1]), ib = forward / rows[0] + reverse / rows[1];
        double[] dc = {gf - gr * (1 + 1 / rows[1]), gr * (1 + 1 / rows[1]), -gf};
        double[] db = {gf / rows[0] + gr / rows[1], -gr / rows[1], -gf / rows[0]};
        // The emitter row is the negative sum of the other two, so the three terminal currents
        // always sum to zero.
        linearised(a, b, new int[] {base, collector, emitter}, new double[] {0, -p * vbc, -p * vbe},
                new double[] {p * ib, p * ic, -p * (ib + ic)},
                new double[][] {db, dc, {-db[0] - dc[0], -db[1] - dc[1], -db[2] - dc[2]}});
    }

    /**
     * Square-law MOSFET: gate at terminal 1, drain and source at 2 and 3 for NMOS, 3 and 2 for
     * PMOS; drain and source swap when the drain is the lower one.
     */
    private void stampMos(double[][] a, double[] b, double[] x) {
        double p = code == 23 ? 1 : -1, k = rows[0] * rows[1], lambda = rows[3];
        int gate = terminals[0], drain = code == 23 ? terminals[1] : terminals[2],
                source = code == 23 ? terminals[2] : terminals[1];
        // After the swap vds is never negative, so the triode and saturation formulas cover either
        // direction.
        if (p * (at(x, drain) - at(x, source)) < 0) {
            int swap = drain;
            drain = source;
            source = swap;
        }
        double vgs = p * (at(x, gate) - at(x, source)), vds = p * (at(x, drain) - at(x, source));
        double over = vgs - rows[2], id = 0, gm = 0, gds = 0;
        // When vds is below the overdrive the device is in triode, otherwise in saturation. With
        // no overdrive it stays off, with zero current and conductance.
        if (over > 0 && vds < over) {
            id = k * (over * vds - vds * vds / 2) * (1 + lambda * vds);
            gm = k * vds * (1 + lambda * vds);
            gds = k * (over - vds) * (1 + lambda * vds) + k * (over * vds - vds * vds / 2) * lambda;
        } else if (over > 0) {
            id = k / 2 * over * over * (1 + lambda * vds);
            gm = k * over * (1 + lambda * vds);
            gds = k / 2 * over * over * lambda;
        }
        linearised(a, b, new int[] {gate, drain, source}, new double[] {0, -p * vgs + p * vds, -p * vgs},
                new double[] {0, p * id, -p * id},
                new double[][] {{0, 0, 0}, {gm, gds, -gm - gds}, {-gm, -gds, gm + gds}});
    }

    /**
     * A logic gate's output: its Voltage row when its logic is true, else 0; an input is high
     * above half that voltage.
     */
    private void stampGate(double[][] a, double[] b, double[] x) {
        boolean in1 = at(x, terminals[0]) > rows[0] / 2, in2 = at(x, terminals[1]) > rows[0] / 2, out;
        switch (code) {
            case 27: out = in1 && in2; break;
            case 28: out = in1 || in2; break;
            case 29: out = !(in1 && in2); break;
            case 30: out = !(in1 || in2); break;
            case 34: out = in1 ^ in2; break;
            case 35: out = !(in1 ^ in2); break;
            default: out = !in1;
        }
        // Code 32 has one input and drives terminal 2; the other gates drive terminal 3.
        voltage(a, b, terminals[code == 32 ? 1 : 2], -1, branch, out ? rows[0] : 0);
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
                // The 1e-3 Ω floor keeps a zero value from dividing by zero; the value's sign is
                // ignored.
                conductance(a, t1, t2, 1 / Math.max(Math.abs(rows[0]), 1e-3));
                break;
            case 1: {
                double g = capacitorConductance(dt);
                conductance(a, t1, t2, g);
                // Trapezoidal companion of a capacitor: conductance 2C/dt in parallel with a
                // source of g v + i taken from the last accepted step.
                current(b, t1, t2, -(g * lastVoltage + lastCurrent));
                break;
            }
            case 2: {
                double g = inductorConductance(dt);
                conductance(a, t1, t2, g);
                // Inductor companion: g = dt/(2L) with source i + g v. For example, L = 1 mH and
                // dt = 10 us give g = 0.005 S.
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
                // The region is picked from the guess x, so it can change between Newton
                // iterations. Outside the linear range the output sits at rows[0] or at -rows[1].
                if (out > Math.abs(rows[0])) {
                    voltage(a, b, t3, -1, branch, Math.abs(rows[0]));
                } else if (out < -Math.abs(rows[1])) {
                    voltage(a, b, t3, -1, branch, -Math.abs(rows[1]));
                } else {
                    voltage(a, b, t3, -1, branch, 0);
                    // In the linear range the branch row reads V(out) - A (V(t1) - V(t2)) = 0.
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
                // Closed only when rows[0] is 1, as a 1 mΩ link; when open it adds nothing.
                if (rows[0] == 1) conductance(a, t1, t2, 1e3);
                break;
            case 15:
                voltage(a, b, t3, t4, branch, 0);
                // Gives V(t3) - V(t4) = rows[0] (V(t1) - V(t2)).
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
                // The current sensed through the zero-volt branch t1-t2 drives rows[0] times
                // itself between t3 and t4.
                add(a, t3, branch, rows[0]);
                add(a, t4, branch, -rows[0]);
                break;
            case 18:
                voltage(a, b, t1, t2, branch, 0);
                voltage(a, b, t3, t4, branch2, 0);
                // Turns branch2's row into V(t3) - V(t4) - rows[0] I(branch) = 0.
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
                // Square wave taken from the sine's sign. Where the sine is zero, as at time 0,
                // the output is only the offset rows[2].
                voltage(a, b, t1, t2, branch, rows[0] * Math.signum(Math.sin(2 * Math.PI * rows[1] * time)) + rows[2]);
                break;
            case 31:
                conductance(a, t1, rows[0] == 1 ? t3 : t2, 1e3);
                break;
            case 21: case 22: case 36:
                stampDiode(a, b, x);
                break;
            case 23: case 24:
                stampMos(a, b, x);
                break;
            case 25: case 26:
                stampBipolar(a, b, x);
                break;
            case 27: case 28: case 29: case 30: case 32: case 34: case 35:
                stampGate(a, b, x);
                break;
            case 33: {
                // Wiper in percent, clamped to 0..100. For example, 10 kΩ at 25 gives 2.5 kΩ
                // between t1 and t2 and 7.5 kΩ between t2 and t3. Each side is floored at 1e-3 Ω.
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
            // Trapezoidal rule: the capacitor current is g v less the history source stamped this
            // step. For example, C = 1 uF and dt = 10 us give g = 0.2 S.
            lastCurrent = g * v - (g * lastVoltage + lastCurrent);
        } else if (code == 2) {
            double g = inductorConductance(dt);
            lastCurrent = g * v + lastCurrent + g * lastVoltage;
        }
        // Stored only after the capacitor and inductor updates above, which still need the
        // previous step's voltage; moving it earlier would corrupt their history.
        lastVoltage = v;
        // A diode's lastCurrent is its model current at the accepted voltage.
        if (code == 21 || code == 22 || code == 36) lastCurrent = diode(v)[0];
        // Code 12 divides v by the 1 mA it drives, which gives ohms; for example, 2 V reads 2000.
        if (code == 10) reading = v;
        else if (code == 11) reading = x[branch];
        else if (code == 12) reading = v / 1e-3;
    }
}
