// Stand-in for the Yodo1 MAS SDK, whose ad service can't be reached here.
package com.yodo1.mas.error;

public class Yodo1MasError {
}
