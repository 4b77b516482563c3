/*
 * Maps position mnemonics to sort weights in descending order: a_position_1 weighs 7, a_position_7
 * weighs 1.
 */
package ru.obvera.stories_api.data.models

enum class WizardsWeightMnemonics(val weight: Int) {
    a_position_1(7),
    a_position_2(6),
    a_position_3(5),
    a_position_4(4),
    a_position_5(3),
    a_position_6(2),
    a_position_7(1);
}
