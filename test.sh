#!/bin/bash
export LC_ALL=C.UTF-8
rm -rf plugins
f=0
r() { printf "$1" | mvn -q compile exec:java -Dexec.mainClass=org.bukkit.Server -Dexec.args=plugins 2>&1; }
t() { o=$(r "$2"); [[ $o == *$3* ]]; if [ $? != "${4:-0}" ]; then f=1; echo "FAIL $1: $o"; else echo "$1 passed"; fi; }
t start '' '  has been enabled.*  has been disabled.'
t click 'b join vault.use\nb LEFT_CLICK_BLOCK ENDER_CHEST\n' "b opens §8b's vault*§aOpening vault..
"
t refusal 'a join\na LEFT_CLICK_BLOCK ENDER_CHEST\na /st\n' '§cYou do not have access to this vault!*§cYou do not have permission'
t other-clicks 'b join vault.use\nb RIGHT_CLICK_BLOCK ENDER_CHEST\nb LEFT_CLICK_BLOCK STONE\n' reads 1
t st-and-close 'b join vault.use\nb /st\nb /st x\n' 'opens*§aOpening vault...*§cClosing vault..
*§cClosing vault...'
t quit 'c join vault.use\nc /st\nc put DIRT 3\nc quit\nc join vault.use\nc /st\n' '\[3 DIRT, null'
r 'd join vault.use\nd /st\nd put DIRT 3\nd put STONE 1\n' >/dev/null
t stop-and-join 'd join vault.use\nd /st\nd take DIRT\n' '\[3 DIRT, 1 STONE, null'
t taken-stays-out 'd join vault.use\nd /st\n' '\[1 STONE, null'
exit $f
