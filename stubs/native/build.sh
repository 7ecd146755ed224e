#!/usr/bin/env bash
# Builds the stand-in of the native library fenmelix-utility (fenmelix-utility.c) into
# <build dir>/native/libfenmelix-utility.so, against the JDK's JNI headers.
set -euo pipefail
base=$1 target=$2 javahome=$3
source=$base/stubs/native/fenmelix-utility.c library=$target/native/libfenmelix-utility.so
mkdir -p "$target/native"
if [ ! -e "$library" ] || [ "$source" -nt "$library" ]; then
  gcc -shared -fPIC -O2 -Wall -I"$javahome/include" -I"$javahome/include/linux" -o "$library" "$source"
fi
