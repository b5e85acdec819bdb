package app.electricity;

public final class ElectricLoad {
    public double powerFactor;
    public double power;
    public double voltage;
    public double powerRating;
    public int hours;
    public int days;
    public PhaseType phaseType;
    public int quantity;
    public double amperage;
    public double dailyHours;
    public int typeIndex;
    public double dailyCost;
    public double monthlyCost;
    /** Price per kWh of the band the load runs in (simple bands). */
    public double hourlyCost;

    /**
     * Cost over the stored number of days, as kW × price × days. For example, 2000 W at 0.25 per
     * kWh over 30 days gives 2 × 0.25 × 30 = 15.
     */
    public final double computeCost(double costKwh) {
        double watts = this.power;
        // Without a power value, derive it from current, voltage and power factor
        if (watts == 0.0) {
            // phaseType must be non-null when power is 0, or ordinal() throws.
            switch (this.phaseType.ordinal()) {
                case 0:
                    watts = this.amperage * this.voltage * this.powerFactor;
                    break;
                case 1:
                    // For example, 10 A, 400 V and cosφ 0.9 give √3 × 3600 ≈ 6235 W. Any other
                    // phase type costs 0.
                    watts = Math.sqrt(3.0) * (this.amperage * this.voltage * this.powerFactor);
                    break;
                default:
                    watts = 0.0;
                    break;
            }
        }
        return ((watts / 1000) * costKwh) * this.days;
    }
}
