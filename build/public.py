#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml from the R.java files kept in src, so that aapt gives
each resource the id those files hold. Ids are declared here too; other resources are pinned
once they exist under src/main/res. Run it after adding a resource: python3 build/public.py"""
import glob, os, re

RES = "src/main/res"
R_FILES = ["src/main/java/net/melvania/melvania/R.java", "src/main/java/me/saket/cascade/R.java"]

defined = set()
for path in glob.glob(os.path.join(RES, "*", "*")):
    kind = os.path.basename(os.path.dirname(path)).split("-")[0]
    name = os.path.basename(path).split(".")[0]
    if kind != "values":
        defined.add((kind, name))
        continue
    if os.path.basename(path) == "public.xml":
        continue
    text = open(path, encoding="utf-8").read()
    for tag, name in re.findall(r'<(string|color|dimen|style|array|string-array|integer|bool)\s+name="([^"]+)"', text):
        defined.add(({"string-array": "array"}.get(tag, tag), name.replace(".", "_")))
    for kind, name in re.findall(r'<item\s+type="([^"]+)"\s+name="([^"]+)"', text):
        defined.add((kind, name))

styles = {}
for path in glob.glob(os.path.join(RES, "values*", "*.xml")):
    for name in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding="utf-8").read()):
        styles[name.replace(".", "_")] = name

lines = ['<?xml version="1.0" encoding="utf-8"?>', "<!-- Written by build/public.py from the kept R.java files -->", "<resources>"]
entries = []
for r in R_FILES:
    kind = None
    for line in open(r, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"public static int (\w+)\s*=\s*(\w+);", line)
        if not m:
            continue
        name, value = m.group(1), int(m.group(2), 0)
        if kind == "id":
            lines.append('    <item type="id" name="%s"/>' % name)
        elif (kind, name) not in defined:
            continue
        entries.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, styles.get(name, name) if kind == "style" else name, value))
lines += sorted(set(entries)) + ["</resources>", ""]
open(os.path.join(RES, "values", "public.xml"), "w", encoding="utf-8").write("\n".join(lines))
