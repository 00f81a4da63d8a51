/*
 * Solves quadratic and cubic equations given Double coefficients, and returns each root as a
 * string; a complex root is written as the real part, a sign, the imaginary part and "i".
 * EquationD2 picks its case from the sign of the discriminant. EquationD3 moves the cubic to the
 * depressed form t³+pt+q, solves for t in one of three branches, then adds -b/(3a) back to each t.
 */
package ilyas.lamb.solverequationcalculatorlamb;

public class EquationClass {
    Double firstCoefficient;
    Double secondCoefficient;
    Double thirdCoefficient;

    /**
     * For a=1, b=-3, c=2, delta is 1, so the result is {"2.0", "1.0"}.
     */
    public String[] EquationD2(Double a, Double b, Double c) {

        Double x1 = 0.0;
        Double x2 = 0.0;
        Double delta = 0.0;

        delta = Math.pow(b, 2) - (4 * a) * c;

        if (delta > 0) {
            x1 = (-b + Math.sqrt(delta)) / (2 * a);
            x2 = (-b - Math.sqrt(delta)) / (2 * a);
            return new String[]{x1.toString(), x2.toString()};
        } else if (delta < 0) {
            Double s = (-b / (2 * a));
            Double r = (-Math.sqrt(-delta)) / (2 * a);
            return new String[]{s + "+" + r + "i", s + "-" + r + "i"};
        } else {
            x1 = (-b / (2 * a));
            return new String[]{x1.toString(), x1.toString()};
        }
    }
    public String[] EquationD3(Double a , Double b , Double c ,Double d){
       // For x³-6x²+11x-6, p is -1 and q is 0.
       Double p = (3 * a * c - b * b) /(3 * a * a);
       Double q = ((-9 * a) * b * c + 2 * b * b * b + (27 * a) * a * d) / (27 * a * a * a);
       Double D3 = (27 * q * q + 4 * p * p * p) / 27;
       // M2 is 27 times D3: zero gives a repeated root, positive gives one real root, negative
       // gives three distinct real roots.
       Double M2 = 4 * Math.pow(p, 3) + 27 * Math.pow(q, 2);
       Double u = -q / 2 + Math.sqrt(M2 / 27) * 0.5;
       Double v = -q / 2 - Math.sqrt(M2 / 27) * 0.5;
       // Math.pow gives NaN for a negative base with exponent 1/3, so the cube root is taken of
       // the magnitude and the sign is put back in the D3 branch.
       Double u1 = Math.pow(Math.abs(u) , (double) 1/3);
       Double v1 = Math.pow(Math.abs(v) , (double) 1/3);
       /*                                           %% first eq        */
    if(M2 == 0){
        // When p and q are both zero, the divisions by p below would give 0/0, so the triple root
        // -b/(3a) is returned directly; 0.0 - keeps the root 0 from showing as -0.0.
        if((p == 0) & (q == 0)){
            Double x0 = 0.0 - b / (3 * a);
            return new String[] {x0.toString(),x0.toString(),x0.toString()} ;
        }else {
            // For x³-3x+2, p=-3 and q=2 give x1=-2 and the double root 1.
            Double x1 = (3 * q / p) + (-b / (3 * a));
            Double x2 = (-3 * q / (2 * p)) + (-b / (3 * a));
            return new String[] {x1.toString() , x2.toString() ,x2.toString()};
  }
 /*
   Second EquN            */
    }else if(D3>=0){
        if(u < 0){
            u1=-u1;
        }
        if(v < 0){
            v1=-v1;
        }
        Double x1 = u1 + v1;
        // real part of the complex pair, taken before the shift is applied to x1
        Double x2 = -x1/2;
        x1 = x1  + (-b / (3 * a));
        Double z2 = (Math.sqrt(3)/2) *(u1-v1) ;
         x2 = x2 + (-b / (3 * a));
        return new String[] {String.valueOf(x1),x2+"+"+z2+"i",x2+"-"+z2+"i"};
    }else {
       // For x³-6x²+11x-6, fi is π/2 and the t values come out near 1, -1 and 0.
       Double fi = Math.acos((3 * q / (p * 2 * Math.sqrt(-p / 3))));
        Double x1 = 2 * Math.sqrt(-p / 3) * Math.cos(fi/3);
         // Values within 1e-6 of zero become exactly 0 before the shift, so in that example the
         // shift by 2 gives roots 3, 1 and 2.
         x1 = x1>-0.000001 && x1<0.000001?0:x1;
        Double x2 = 2 * Math.sqrt(-p / 3) * Math.cos((fi+2*Math.PI)/3);
        x2 = x2>-0.000001 && x2<0.000001?0:x2;
        Double x3 = 2 * Math.sqrt(-p / 3) * Math.cos((fi+4*Math.PI)/3);
        x3 = x3>-0.000001 && x3<0.000001?0:x3;
        x1 = x1 + (-b / (3 * a));
        x2 = x2 + (-b / (3 * a));
        x3 = x3 + (-b / (3 * a));
        return new String[] {String.valueOf(x1),String.valueOf(x2),String.valueOf(x3)};

    }

     }
  }
